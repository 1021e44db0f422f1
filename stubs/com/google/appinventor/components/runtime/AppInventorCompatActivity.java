// Stands in for the block-language runtime's AppInventorCompatActivity in this app: the Activity
// that screens are built on, and the classic-mode flag that the screen sets before it is created.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  public static void setClassicModeFromYail(boolean newSetting) {
    classicMode = newSetting;
  }
}
