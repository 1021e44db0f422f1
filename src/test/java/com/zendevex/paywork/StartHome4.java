package com.zendevex.paywork;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does, by launching Home4, lets 25 seconds of the clock pass, and prints
 * the screen as a user would see it. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHome4 {
  @Test
  public void start() {
    Home4 home4 = Robolectric.buildActivity(Home4.class).create().start().resume().visible().get();
    ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
    System.out.println("Title: " + home4.getTitle()
        + (home4.getActionBar() != null && home4.getActionBar().isShowing() ? "" : " (title bar hidden)"));
    print(home4.findViewById(android.R.id.content), "");
  }

  private static void print(View view, String indent) {
    String kind = view.getClass().getSimpleName();
    String shows = view.isShown() ? "shows" : "hidden";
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
