/*
 * Checks how Home4 runs event handlers that tests bind into its form environment by name, and what
 * a thrown handler leads to. Each test launches a fresh screen, binds Kawa procedures under names
 * such as "Home$Click" with bind, then taps button views. Those taps go through
 * EventDispatcher.dispatchEvent to the screen. recorder appends the argument array of each call to
 * calls, so assertions read what a handler received and in what order. failing throws the given
 * exception on every call.
 */
package com.zendevex.paywork;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** How Home4 runs the handlers of the events that EventDispatcher fires, and their failures. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {
  private Home4 home4;
  /**
   * Filled only by recorder procedures, one argument array per call in call order; a new instance
   * per test, so it starts empty.
   */
  private final List<Object[]> calls = new ArrayList<>();

  @Before
  public void launch() {
    // onCreate runs $define, so the components and their event registrations exist before any test
    // binds a handler.
    home4 = Robolectric.buildActivity(Home4.class).create().start().resume().visible().get();
  }

  @Test
  public void failingHandlerShowsTheAlertWhoseButtonEndsTheScreen() {
    // The name is the full event name that makeFullEventName builds: component name, "$", event
    // name.
    bind("Home$Click", failing(new IllegalStateException("no network")));
    home4.Home.getView().performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("no network", shadowOf(alert).getMessage().toString());
    // The error alone does not end the screen; it keeps running until the alert is answered.
    assertFalse(home4.isFinishing());

    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Runs work posted to the main looper, so the finish that the neutral button sets off has
    // taken effect before isFinishing is read.
    ShadowLooper.idleMainLooper();
    assertTrue(home4.isFinishing());
  }

  @Test
  public void yailRuntimeErrorIsTitledWithItsType() {
    // A YailRuntimeError's second argument becomes the alert title in place of "Runtime Error".
    bind("Back$Click", failing(new YailRuntimeError("bad list", "List Error")));
    home4.Back.getView().performClick();
    assertEquals("List Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void permissionFailureGoesToPermissionDenied() {
    bind("Home$Click", failing(new PermissionException("android.permission.CAMERA")));
    bind("Home4$PermissionDenied", recorder());
    // Needed because EventDispatcher only passes an event to dispatchers registered for it;
    // without this line Form.PermissionDenied would reach no PermissionDenied handler.
    EventDispatcher.registerEventForDelegation(home4, "Home4", "PermissionDenied");
    home4.Home.getView().performClick();
    assertEquals(1, calls.size());
    // The handler receives Form.PermissionDenied's three arguments: the failing component, the
    // function name (here the event, Click) and the permission name.
    assertArrayEquals(new Object[] {home4.Home, "Click", "android.permission.CAMERA"}, calls.get(0));
    // A permission failure is routed to the event instead of the runtime-error alert.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void registrationOfAnUnboundNameIsDropped() {
    EventDispatcher.registerEventForDelegation(home4, "Ghost", "Click");
    // Nothing named Ghost is bound, so the screen reports the event as not handled.
    assertFalse(home4.dispatchEvent(home4.Home, "Ghost", "Click", new Object[0]));

    bind("Ghost", home4.Home);
    bind("Ghost$Click", recorder());
    home4.Home.getView().performClick();
    // Even once Ghost names the Home button and a Ghost$Click handler exists, the earlier
    // registration sets off no call.
    assertTrue(calls.isEmpty());
  }

  @Test
  public void anyComponentHandlerHearsWhetherTheEventWasHandled() {
    // The "any component" handler for every Button's Click, which dispatchGenericEvent runs after
    // the named handlers.
    bind("any$Button$Click", recorder());
    home4.Home.getView().performClick();
    home4.Button1.getView().performClick();
    // Home has a Click handler of its own, so dispatchEvent passes !handled as false; Button1 gets
    // true, as no handler took its tap. Click carries no arguments, so each call gets just
    // component and flag.
    assertArrayEquals(new Object[] {home4.Home, Boolean.FALSE}, calls.get(0));
    assertArrayEquals(new Object[] {home4.Button1, Boolean.TRUE}, calls.get(1));
  }

  private void bind(String name, Object value) {
    // Names become Kawa symbols through string->symbol, the key type the form environment takes.
    home4.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  private Procedure recorder() {
    return new Procedure("record") {
      @Override
      public Object applyN(Object[] args) {
        calls.add(args);
        return null;
      }
    };
  }

  private static Procedure failing(RuntimeException failure) {
    return new Procedure("fail") {
      @Override
      public Object applyN(Object[] args) {
        // Throws the one given exception each time, so the test picks its type and message.
        throw failure;
      }
    };
  }
}
