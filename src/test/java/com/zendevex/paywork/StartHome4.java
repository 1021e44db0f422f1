package com.zendevex.paywork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher does, by launching the activity of its package's launch intent,
 * lets 25 seconds of the clock pass, and prints the screen as a user would see it, each view with the
 * size in pixels that its parent gives it. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHome4 {
  @Test
  public void start() throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen, launch).create().start().resume().visible().get();
    ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
    System.out.println("App: " + app.getPackageName() + " \"" + app.getApplicationInfo().loadLabel(app.getPackageManager())
        + "\", launched " + launch.getComponent().getClassName());
    System.out.println("Title: " + activity.getTitle()
        + (activity.getActionBar() != null && activity.getActionBar().isShowing() ? "" : " (title bar hidden)"));
    print(activity.findViewById(android.R.id.content), "");
  }

  private static void print(View view, String indent) {
    String kind = view.getClass().getSimpleName();
    String shows = (view.isShown() ? "shows" : "hidden") + " " + view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    if (view instanceof WebView) {
      System.out.println(indent + kind + ", " + shows + ", at " + ((WebView) view).getUrl());
    } else if (view instanceof TextView) {
      System.out.println(indent + kind + " \"" + ((TextView) view).getText() + "\", " + shows);
    } else {
      System.out.println(indent + kind + ", " + shows);
    }
    if (view instanceof ViewGroup && !(view instanceof WebView)) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
