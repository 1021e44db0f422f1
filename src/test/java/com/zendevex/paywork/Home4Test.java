/*
 * Launches Home4 from the package's launch intent and checks the screen as a user would meet it.
 * It covers the layout tree, when banners show, what the Home and Back buttons do to the web
 * viewer, how the button row shares its width, and the clock's interstitial loading. The main
 * looper runs posted work only when a test idles it. That holds back AdLoaded, which LoadAd posts,
 * and Clock ticks, which are delayed posts, until a test idles the looper, optionally advancing
 * time by a set span. countInterstitialLoads counts the AdLoaded events of one screen. The
 * rotation test uses it to show that only the new screen's clock keeps ticking.
 */
package com.zendevex.paywork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The screen as the app runs it: its start, its banners, its buttons and its clock. */
@RunWith(RobolectricTestRunner.class)
public class Home4Test {
  /**
   * The page the web viewer opens at start and Home returns to; SchemeProceduresTest reuses both
   * URLs.
   */
  static final String HOME_URL = "https://service.example/users/works/login3.php";
  /**
   * Any other page, used to move the web viewer away from HOME_URL.
   */
  static final String SECOND_URL = "https://service.example/users/works/list.php";

  private Intent launchIntent;
  /**
   * Kept so that a test can apply a configuration change to the running activity.
   */
  private ActivityController<Home4> controller;
  private Home4 home4;

  @Before
  public void launch() {
    Context app = RuntimeEnvironment.getApplication();
    // Resolving the launcher entry from the package manager starts the screen the app starts with;
    // the first assertion checks that it is Home4.
    launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    controller = Robolectric.buildActivity(Home4.class, launchIntent).create().start().resume().visible();
    home4 = controller.get();
  }

  @Test
  public void startBuildsEveryComponentInItsContainer() {
    assertEquals("com.zendevex.paywork.Home4", launchIntent.getComponent().getClassName());
    assertEquals("Home4", home4.getTitle().toString());
    assertFalse(home4.getActionBar().isShowing());
    // The content view's only child is the vertical column that Form.onCreate sets as content.
    ViewGroup column = (ViewGroup) ((ViewGroup) home4.findViewById(android.R.id.content)).getChildAt(0);
    // Containers add views in creation order, so this order is the order $define made the
    // components in.
    assertChildren(column, home4.Horizontal_Arrangement1, home4.Web_Viewer1, home4.Horizontal_Arrangement2,
        home4.Horizontal_Arrangement3);
    assertChildren((ViewGroup) home4.Horizontal_Arrangement1.getView(), home4.AdMob_Banner1);
    assertChildren((ViewGroup) home4.Horizontal_Arrangement2.getView(), home4.AdMob_Banner2);
    assertChildren((ViewGroup) home4.Horizontal_Arrangement3.getView(), home4.Home, home4.Button1, home4.Back);
    assertNotNull(home4.AdMob_Interstitial1);
    assertNotNull(home4.Clock1);
    // The trailing spaces are part of the button texts.
    assertEquals("Home ", text(home4.Home));
    assertEquals("<<Back ", text(home4.Back));
    assertEquals("service.example", text(home4.Button1));
    assertEquals(HOME_URL, webView().getUrl());
  }

  @Test
  public void bannerShowsOnlyOnceItsAdHasLoaded() {
    // Banners are made hidden and become visible only once the AdLoaded event that LoadAd posts
    // has run, so the looper is idled first.
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, home4.AdMob_Banner1.getView().getVisibility());
    assertEquals(View.VISIBLE, home4.AdMob_Banner2.getView().getVisibility());

    home4.AdMob_Banner1.Visible(false);
    home4.AdMob_Banner1.LoadAd();
    // LoadAd only posts AdLoaded, so the banner stays gone until the looper runs it.
    assertEquals(View.GONE, home4.AdMob_Banner1.getView().getVisibility());
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, home4.AdMob_Banner1.getView().getVisibility());
  }

  @Test
  public void homeReturnsTheWebViewerToItsHomeUrl() {
    // Makes the shadow report SECOND_URL as the current page.
    shadowOf(webView()).pushEntryToHistory(SECOND_URL);
    home4.Home.getView().performClick();
    assertEquals(HOME_URL, webView().getUrl());
  }

  @Test
  public void backStepsOnePageBackWhereThereIsOne() {
    shadowOf(webView()).pushEntryToHistory(HOME_URL);
    shadowOf(webView()).pushEntryToHistory(SECOND_URL);
    home4.Back.getView().performClick();
    assertEquals(HOME_URL, webView().getUrl());

    home4.Back.getView().performClick();
    // With one page left there is nothing to go back to, so the second tap leaves the URL alone
    // and goBack is invoked once in all.
    assertEquals(HOME_URL, webView().getUrl());
    assertEquals(1, shadowOf(webView()).getGoBackInvocations());
  }

  @Test
  public void bottomRowGivesEachButtonRoomToTap() throws Throwable {
    // Views get widths only after the looper runs the layout pass.
    ShadowLooper.idleMainLooper();
    int widths = 0;
    for (AndroidViewComponent button : new AndroidViewComponent[] {home4.Home, home4.Button1, home4.Back}) {
      assertTrue(button.getView().getWidth() > 0);
      widths += button.getView().getWidth();
    }
    assertTrue(widths <= home4.Horizontal_Arrangement3.getView().getWidth());

    // Sets the width as the blocks would, coerced as a number. -1020 is at most -1000, so pixels
    // gives screenPixels * 20 / 100. In a row that lays out width, a size other than -2 gets
    // weight 0. On a 480-pixel screen that is 96, the same as 480 / 5.
    runtime.setAndCoerceProperty$Ex(misc.string$To$Symbol("Button1"), misc.string$To$Symbol("Width"),
        IntNum.make(-1020), misc.string$To$Symbol("number"));
    ShadowLooper.idleMainLooper();
    assertEquals(home4.getResources().getDisplayMetrics().widthPixels / 5, home4.Button1.getView().getWidth());
  }

  @Test
  public void webViewerTakesTheHeightThatTheRowsLeave() {
    ShadowLooper.idleMainLooper();
    View buttonRow = home4.Horizontal_Arrangement3.getView();
    assertTrue(webView().getMeasuredHeight() > 0);
    assertTrue(buttonRow.getHeight() > 0);
    // The button row ends at the column's bottom edge, so the rows above and the web viewer leave
    // it room and do not push it off screen.
    assertEquals(((View) buttonRow.getParent()).getHeight(), buttonRow.getBottom());
  }

  @Test
  public void clockLoadsAnInterstitialEvery20Seconds() {
    int[] adsLoaded = countInterstitialLoads(home4);
    // Nineteen seconds bring no interstitial; the twentieth brings the first, and each further 20
    // seconds one more.
    ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
    assertEquals(0, adsLoaded[0]);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(1, adsLoaded[0]);
    ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
    assertEquals(2, adsLoaded[0]);
  }

  @Test
  public void turnedScreenHasOneClockAndLetsGoOfTheOldScreen() {
    Configuration landscape = new Configuration(home4.getResources().getConfiguration());
    landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
    WeakReference<Home4> turned = new WeakReference<>(home4);
    // Drops the test's own strong reference, so that only the screen's own references could keep
    // the old screen alive.
    home4 = null;
    // The change gives a new screen; the counter is bound only in the new screen's environment.
    int[] adsLoaded = countInterstitialLoads(controller.configurationChange(landscape).get());
    ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
    // Sixty seconds at one load per 20 seconds give 3, so one clock is ticking for the new screen.
    assertEquals(3, adsLoaded[0]);
    System.gc();
    assertNull(turned.get());
  }

  private static int[] countInterstitialLoads(Home4 screen) {
    // A one-element array, because the anonymous procedure may only capture an effectively final
    // local.
    int[] adsLoaded = {0};
    // Bound under the "any component" name for AdLoaded of ThunkableAdMobInterstitial.
    screen.addToFormEnvironment(misc.string$To$Symbol("any$ThunkableAdMobInterstitial$AdLoaded"),
        new Procedure("count-ads") {
          @Override
          public Object applyN(Object[] args) {
            return ++adsLoaded[0];
          }
        });
    return adsLoaded;
  }

  private WebView webView() {
    return (WebView) home4.Web_Viewer1.getView();
  }

  private static String text(AndroidViewComponent button) {
    return ((TextView) button.getView()).getText().toString();
  }

  private static void assertChildren(ViewGroup container, AndroidViewComponent... components) {
    // Checks both the number of children and each view's place by identity.
    assertEquals(components.length, container.getChildCount());
    for (int i = 0; i < components.length; i++) {
      assertEquals(components[i].getView(), container.getChildAt(i));
    }
  }
}
