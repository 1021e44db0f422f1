// A stand-in for the AdMob banner component in this app, with no ad network behind it: the ad is
// a plain solid placeholder marked "Ad", and LoadAd serves it at once through the AdLoaded event.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ThunkableAdMobBanner extends AndroidViewComponent {
  private String adUnitId;
  private boolean testMode;

  public ThunkableAdMobBanner(ComponentContainer container) {
    super(container, new TextView(container.$form()));
    TextView placeholder = (TextView) getView();
    placeholder.setText("Ad");
    placeholder.setGravity(Gravity.CENTER);
    placeholder.setTextColor(Color.BLACK);
    placeholder.setBackgroundColor(Color.LTGRAY);
    Visible(false);
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode) {
    this.testMode = testMode;
  }

  /** Posts the AdLoaded event to the main looper. */
  public void LoadAd() {
    getView().post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
  }
}
