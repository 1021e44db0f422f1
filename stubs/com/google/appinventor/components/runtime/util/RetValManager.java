// Stands in for the block-language runtime's RetValManager in this app. In a built app nothing
// listens for the REPL's results, so an error goes to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private static final String LOG_TAG = "RetValManager";

  public static void sendError(String error) {
    Log.e(LOG_TAG, String.valueOf(error));
  }
}
