/*
 * Calls Home4's Scheme procedures as the Kawa runtime does, through apply0 to apply4 on the
 * screen's procedure fields. It checks their results and their argument checks, which throw
 * WrongType naming the procedure and the 1-based position of the bad argument. A change of the web
 * viewer's URL back to HOME_URL serves as the visible sign that Home$Click ran. The last test
 * builds ModuleMethods on a Home2$frame whose $main is the launched screen, and shows that they
 * run that screen's procedures.
 */
package com.zendevex.paywork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The form's Scheme procedures, called through their ModuleMethods as the runtime calls them. */
@RunWith(RobolectricTestRunner.class)
public class SchemeProceduresTest {
  private Home4 home4;

  @Before
  public void launch() {
    home4 = Robolectric.buildActivity(Home4.class).create().start().resume().visible().get();
  }

  @Test
  public void lookupInFormEnvironmentChecksItsArgument() throws Throwable {
    assertSame(home4.Home, home4.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Home")));
    // An unbound name gives Scheme false, Boolean.FALSE, unless a default is passed as a second
    // argument.
    assertSame(Boolean.FALSE, home4.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Nobody")));
    assertEquals("none", home4.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nobody"), "none"));

    // A String where a Symbol is required fails on argument 1.
    WrongType wrong = assertThrows(WrongType.class, () -> home4.lookup$Mnin$Mnform$Mnenvironment.apply1("Home"));
    assertEquals("lookup-in-form-environment", wrong.procname);
    assertEquals(1, wrong.number);
  }

  @Test
  public void handlerCalledAsAThunkRunsIt() throws Throwable {
    webView().loadUrl(Home4Test.SECOND_URL);
    // The handler takes no arguments, so it is called as a thunk.
    home4.Home$Click.apply0();
    assertEquals(Home4Test.HOME_URL, webView().getUrl());
  }

  @Test
  public void dispatchAndErrorProceduresRunThroughTheirModuleMethods() throws Throwable {
    webView().loadUrl(Home4Test.SECOND_URL);
    // Returns Scheme true for an event whose handler ran.
    assertSame(Boolean.TRUE, home4.dispatchEvent.apply4(home4.Home, "Home", "Click", new Object[0]));
    assertEquals(Home4Test.HOME_URL, webView().getUrl());
    Object[] heard = new Object[1];
    home4.addToFormEnvironment(symbol("any$Button$Click"), new Procedure("hear") {
      @Override
      public Object applyN(Object[] args) {
        return heard[0] = args[0];
      }
    });
    // With notAlreadyHandled true the any$Button$Click handler runs and gets the component first.
    home4.dispatchGenericEvent.apply4(home4.Back, "Click", Boolean.TRUE, new Object[0]);
    assertSame(home4.Back, heard[0]);
    // Shows the same alert as a handler that throws.
    home4.process$Mnexception.apply1(new IllegalStateException("no network"));
    assertEquals("no network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    // A String in place of the argument array fails on argument 4.
    WrongType wrong = assertThrows(WrongType.class, () -> home4.dispatchEvent.apply4(home4.Home, "Home", "Click", "Home"));
    assertEquals("dispatchEvent", wrong.procname);
    assertEquals(4, wrong.number);
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // The joined name comes back as the same interned symbol that string->symbol gives for "abc".
    assertSame(symbol("abc"), Home4.symbolAppend(new Object[] {symbol("a"), symbol("b"), symbol("c")}));

    WrongType wrong = assertThrows(WrongType.class, () -> Home4.symbolAppend(new Object[] {symbol("a"), "b"}));
    // A non-symbol fails inside symbol->string, so WrongType names that procedure rather than
    // symbolAppend.
    assertEquals("symbol->string", wrong.procname);
  }

  @Test
  public void home2FrameRunsHome4sProcedures() throws Throwable {
    Home2$frame frame = new Home2$frame();
    // Must be set before any call, since the frame's procedures act on this screen.
    frame.$main = home4;
    webView().loadUrl(Home4Test.SECOND_URL);
    // The frame picks the procedure by the selector number, so each number must be the frame's own
    // for that procedure.
    new ModuleMethod(frame, 38, "Home$Click", 0).apply0();
    assertEquals(Home4Test.HOME_URL, webView().getUrl());
    ModuleMethod lookup = new ModuleMethod(frame, 5, "lookup-in-form-environment", 8193);
    assertSame(home4.Web_Viewer1, lookup.apply1(symbol("Web_Viewer1")));
    webView().loadUrl(Home4Test.SECOND_URL);
    assertSame(Boolean.TRUE, new ModuleMethod(frame, 15, "dispatchEvent", 16388).apply4(home4.Home, "Home", "Click", new Object[0]));
    assertEquals(Home4Test.HOME_URL, webView().getUrl());
  }

  private WebView webView() {
    return (WebView) home4.Web_Viewer1.getView();
  }

  /**
   * string->symbol interns, so equal names give the same Symbol object, which the assertSame
   * checks rely on.
   */
  private static Symbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }
}
