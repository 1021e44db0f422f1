/*
 * Builds one App Inventor screen whose components are a WebViewer between two AdMob banners, a row
 * of three buttons, an interstitial ad and a clock. Its event handlers load both banners at start
 * and show each one when its ad arrives. The Home and Back buttons drive the WebViewer, and each
 * clock tick loads the interstitial. run(CallContext) either applies properties and adds
 * components at once or queues them, depending on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. $define
 * then drains the queues in a fixed order. Home4Frame routes every Scheme-side call back into this
 * class through the selector numbers the constructor assigns.
 */
package com.zendevex.paywork;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * A Form that also implements Runnable so that $define can start run(CallContext) through run(),
 * which manages the Kawa CallContext around it. Almost all of its state is set up in run and
 * $define rather than in the constructor.
 */
public class Home4 extends Form implements Runnable {
  /**
   * Cleared to null at the start of run(CallContext) and set to this in $define only after run
   * returns. While run is executing, the static therefore does not point at any form.
   */
  public static Home4 Home4;
  /**
   * These static thunks are assigned in the instance constructor, not in the static initializer.
   * They stay null until some Home4 is constructed, and run relies on them being set because it
   * queues them or hands them to the runtime.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formCreationThunk = null;
  static ModuleMethod horizontalArrangement1ReplInit = null;
  static ModuleMethod horizontalArrangement1Init = null;
  static ModuleMethod adMobBanner1ReplInit = null;
  static ModuleMethod adMobBanner1Init = null;
  static ModuleMethod webViewer1ReplInit = null;
  static ModuleMethod webViewer1Init = null;
  static ModuleMethod horizontalArrangement2ReplInit = null;
  static ModuleMethod horizontalArrangement2Init = null;
  static ModuleMethod adMobBanner2ReplInit = null;
  static ModuleMethod adMobBanner2Init = null;
  static ModuleMethod horizontalArrangement3ReplInit = null;
  static ModuleMethod horizontalArrangement3Init = null;
  static ModuleMethod homeReplInit = null;
  static ModuleMethod homeInit = null;
  static ModuleMethod button1ReplInit = null;
  static ModuleMethod button1Init = null;
  static ModuleMethod backReplInit = null;
  static ModuleMethod backInit = null;
  static ModuleMethod adMobInterstitial1ReplInit = null;
  static ModuleMethod adMobInterstitial1Init = null;
  static ModuleMethod clock1ReplInit = null;
  static ModuleMethod clock1Init = null;
  static final SimpleSymbol Lookup_handler;
  static final SimpleSymbol Dispatch_generic_event;
  static final SimpleSymbol Dispatch_event;
  static final SimpleSymbol Send_error;
  static final SimpleSymbol Add_to_form_do_after_creation;
  static final SimpleSymbol Add_to_global_vars;
  static final SimpleSymbol Add_to_components;
  static final SimpleSymbol Add_to_events;
  static final SimpleSymbol Add_to_global_var_environment;
  static final SimpleSymbol Is_bound_in_form_environment;
  static final SimpleSymbol Lookup_in_form_environment;
  static final SimpleSymbol Add_to_form_environment;
  static final SimpleSymbol Android_log_form;
  static final SimpleSymbol Get_simple_name;
  static final SimpleSymbol Timer_symbol;
  static final SimpleSymbol Clock1_Timer_symbol;
  static final IntNum Clock1_TimerInterval;
  static final SimpleSymbol TimerInterval_symbol;
  static final SimpleSymbol Clock1_symbol;
  static final FString Clock_component_type;
  static final SimpleSymbol AdMob_Interstitial1_symbol;
  static final FString AdMob_Interstitial_component_type;
  static final SimpleSymbol Back_Click_symbol;
  static final SimpleSymbol GoBack_symbol;
  static final IntNum Back_Height;
  static final IntNum Back_BackgroundColor;
  static final SimpleSymbol Back_symbol;
  static final IntNum Button1_TextColor;
  static final SimpleSymbol TextColor_symbol;
  static final IntNum Button1_Height;
  static final IntNum Button1_FontSize;
  static final SimpleSymbol Button1_symbol;
  static final SimpleSymbol Click_symbol;
  static final SimpleSymbol Home_Click_symbol;
  static final SimpleSymbol GoHome_symbol;
  static final SimpleSymbol Text_symbol;
  static final IntNum Button_Shape;
  static final SimpleSymbol Shape_symbol;
  static final IntNum Home_Height;
  static final IntNum Button_FontSize;
  static final SimpleSymbol FontSize_symbol;
  static final SimpleSymbol FontItalic_symbol;
  static final SimpleSymbol FontBold_symbol;
  static final IntNum Home_BackgroundColor;
  static final SimpleSymbol BackgroundColor_symbol;
  static final SimpleSymbol Home_symbol;
  static final FString Button_component_type;
  static final IntNum Horizontal_Arrangement3_Height;
  static final SimpleSymbol Horizontal_Arrangement3_symbol;
  static final SimpleSymbol AdMob_Banner2_AdLoaded_symbol;
  static final IntNum Horizontal_Arrangement2_Height;
  static final SimpleSymbol Horizontal_Arrangement2_symbol;
  static final SimpleSymbol HomeUrl_symbol;
  static final SimpleSymbol Web_Viewer1_symbol;
  static final FString WebViewer_component_type;
  static final SimpleSymbol AdLoaded_symbol;
  static final SimpleSymbol AdMob_Banner1_AdLoaded_symbol;
  static final SimpleSymbol Visible_symbol;
  static final SimpleSymbol TestMode_symbol;
  static final SimpleSymbol AdUnitID_symbol;
  static final FString AdMob_Banner_component_type;
  static final IntNum Fill_parent;
  static final SimpleSymbol Width_symbol;
  static final IntNum Horizontal_Arrangement1_Height;
  static final SimpleSymbol Height_symbol;
  static final SimpleSymbol Horizontal_Arrangement1_symbol;
  static final FString HorizontalArrangement_component_type;
  static final SimpleSymbol Initialize_symbol;
  static final SimpleSymbol Home4_Initialize_symbol;
  static final SimpleSymbol AdMob_Banner2_symbol;
  static final SimpleSymbol LoadAd_symbol;
  static final SimpleSymbol AdMob_Banner1_symbol;
  static final SimpleSymbol boolean_type;
  static final SimpleSymbol TitleVisible_symbol;
  static final SimpleSymbol Title_symbol;
  static final SimpleSymbol Theme_symbol;
  static final SimpleSymbol ScreenOrientation_symbol;
  static final SimpleSymbol text_type;
  static final SimpleSymbol AppName_symbol;
  static final SimpleSymbol number_type;
  static final IntNum Form_AccentColor;
  static final SimpleSymbol AccentColor_symbol;
  static final SimpleSymbol null_value;
  static final SimpleSymbol getMessage_symbol;
  static final SimpleSymbol Form_symbol;
  /**
   * Set to Boolean.FALSE by run and not read anywhere in this file.
   */
  public Boolean $Stdebug$Mnform$St;
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobBanner AdMob_Banner2;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Button Back;
  public Button Button1;
  public Clock Clock1;
  public Button Home;
  public HorizontalArrangement Horizontal_Arrangement1;
  public HorizontalArrangement Horizontal_Arrangement2;
  public HorizontalArrangement Horizontal_Arrangement3;
  public WebViewer Web_Viewer1;
  /**
   * Four queues that run fills by consing onto the front, so each holds its entries newest first.
   * $define reverses the component, global-variable and after-creation queues before walking them,
   * so those are processed in the order run added them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to component objects, event handler ModuleMethods and the form itself, which is
   * bound under Form_symbol. Component creation in $define looks containers up here, so a
   * container has to be bound before its children are created.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of global variables, bound in $define by evaluating each thunk queued through
   * addToGlobalVars.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects that expose this form's methods to Scheme code. Each one carries a selector
   * number, and Home4Frame switches on that number to call the matching Java method.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Home4$Initialize;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod AdMob_Banner2$AdLoaded;
  public final ModuleMethod Home$Click;
  public final ModuleMethod Back$Click;
  public final ModuleMethod Clock1$Timer;

  static {
      // Any Throwable thrown while building these constants is passed on unchecked through
      // rethrow, because a static initializer cannot declare checked exceptions.
      try {
          // Calling readResolve returns the shared interned symbol for each name. Environment
          // lookups and identity tests therefore match symbols that the runtime creates from the
          // same strings.
          Lookup_handler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
          Dispatch_generic_event = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
          Dispatch_event = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
          Send_error = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
          Add_to_form_do_after_creation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
          Add_to_global_vars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
          Add_to_components = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
          Add_to_events = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
          Add_to_global_var_environment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
          Is_bound_in_form_environment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
          Lookup_in_form_environment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
          Add_to_form_environment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
          Android_log_form = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
          Get_simple_name = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
          Timer_symbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
          Clock1_Timer_symbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
          // Timer interval for Clock1. Clock1$Timer fires each time it elapses and loads the
          // interstitial ad.
          Clock1_TimerInterval = IntNum.make(20000);
          TimerInterval_symbol = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
          Clock1_symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
          Clock_component_type = new FString("com.google.appinventor.components.runtime.Clock");
          AdMob_Interstitial1_symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
          AdMob_Interstitial_component_type = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
          Back_Click_symbol = (SimpleSymbol) new SimpleSymbol("Back$Click").readResolve();
          GoBack_symbol = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
          Back_Height = IntNum.make(-1009);
          // ARGB colors are kept as unsigned values spanning two words. The high word is zero, so
          // the IntNum is not negative even though the int literal of the low word is.
          Back_BackgroundColor = IntNum.make(new int[] {-16738680, 0});
          Back_symbol = (SimpleSymbol) new SimpleSymbol("Back").readResolve();
          Button1_TextColor = IntNum.make(new int[] {-1499549, 0});
          TextColor_symbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
          Button1_Height = IntNum.make(-1009);
          Button1_FontSize = IntNum.make(28);
          Button1_symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
          Click_symbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
          Home_Click_symbol = (SimpleSymbol) new SimpleSymbol("Home$Click").readResolve();
          GoHome_symbol = (SimpleSymbol) new SimpleSymbol("GoHome").readResolve();
          Text_symbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
          Button_Shape = IntNum.make(1);
          Shape_symbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
          Home_Height = IntNum.make(-1009);
          Button_FontSize = IntNum.make(20);
          FontSize_symbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
          FontItalic_symbol = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
          FontBold_symbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
          Home_BackgroundColor = IntNum.make(new int[] {-16121, 0});
          BackgroundColor_symbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
          Home_symbol = (SimpleSymbol) new SimpleSymbol("Home").readResolve();
          Button_component_type = new FString("com.google.appinventor.components.runtime.Button");
          Horizontal_Arrangement3_Height = IntNum.make(-1009);
          Horizontal_Arrangement3_symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
          AdMob_Banner2_AdLoaded_symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner2$AdLoaded").readResolve();
          Horizontal_Arrangement2_Height = IntNum.make(-1010);
          Horizontal_Arrangement2_symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
          HomeUrl_symbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
          Web_Viewer1_symbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
          WebViewer_component_type = new FString("com.google.appinventor.components.runtime.WebViewer");
          AdLoaded_symbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
          AdMob_Banner1_AdLoaded_symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
          Visible_symbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
          TestMode_symbol = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
          AdUnitID_symbol = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
          AdMob_Banner_component_type = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
          Fill_parent = IntNum.make(-2);
          Width_symbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
          Horizontal_Arrangement1_Height = IntNum.make(-1010);
          Height_symbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
          Horizontal_Arrangement1_symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
          HorizontalArrangement_component_type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
          Initialize_symbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
          Home4_Initialize_symbol = (SimpleSymbol) new SimpleSymbol("Home4$Initialize").readResolve();
          AdMob_Banner2_symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner2").readResolve();
          LoadAd_symbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
          AdMob_Banner1_symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
          boolean_type = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
          TitleVisible_symbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
          Title_symbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
          Theme_symbol = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
          ScreenOrientation_symbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
          text_type = (SimpleSymbol) new SimpleSymbol("text").readResolve();
          AppName_symbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
          number_type = (SimpleSymbol) new SimpleSymbol("number").readResolve();
          Form_AccentColor = IntNum.make(16777215);
          AccentColor_symbol = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
          null_value = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
          getMessage_symbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
          // The form's own name. It names the form environment, it is the container of every
          // top-level component, and $define binds the form object under it.
          Form_symbol = (SimpleSymbol) new SimpleSymbol("Home4").readResolve();
      } catch (Throwable undeclared) {
          throw rethrow(undeclared);
      }
  }

  /**
   * Resets the form's state, then registers the form properties, its components in
   * parent-before-child order, and the event handlers for Initialize, both AdLoaded events, Home
   * and Back Click, and Clock1 Timer. When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is anything but
   * Boolean.FALSE, each step goes straight to the runtime. Otherwise the step is queued for
   * $define.
   */
  public final void run(CallContext ctx) throws Throwable {
      // Results of the immediate branch are written to this consumer. When run() is the caller, it
      // has swapped in VoidConsumer.instance, so those results are discarded.
      Consumer result = ctx.consumer;
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // Both environments are named from Form_symbol, which yields "Home4" and
      // "Home4-global-vars".
      form$Mnenvironment = Environment.make(misc.symbol$To$String(Form_symbol));
      global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Form_symbol), "-global-vars").toString());
      // Clears the static reference. $define sets it again once this method returns.
      Home4 = null;
      form$Mnname$Mnsymbol = Form_symbol;
      // Starting every queue from LList.Empty means a repeated run does not carry entries over
      // from an earlier one.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // Immediate branch: the form properties are set now. The queued branch defers the same six
      // settings through setFormProperties.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.setAndCoerceProperty$Ex(Form_symbol, AccentColor_symbol, Form_AccentColor, number_type);
          runtime.setAndCoerceProperty$Ex(Form_symbol, AppName_symbol, "TaskApp", text_type);
          runtime.setAndCoerceProperty$Ex(Form_symbol, ScreenOrientation_symbol, "user", text_type);
          runtime.setAndCoerceProperty$Ex(Form_symbol, Theme_symbol, "Classic", text_type);
          runtime.setAndCoerceProperty$Ex(Form_symbol, Title_symbol, "Home4", text_type);
          Values.writeValues(runtime.setAndCoerceProperty$Ex(Form_symbol, TitleVisible_symbol, Boolean.FALSE, boolean_type), result);
      }
      else {
          // Wraps formCreationThunk, which is selector 20 and so calls setFormProperties, in a
          // Promise. $define forces each queued promise after the form is bound but before any
          // component exists.
          addToFormDoAfterCreation(new Promise(formCreationThunk));
      }
      // The handler has to be bound under its full symbol so that dispatchEvent can find it
      // through lookupHandler when the event fires.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(Home4_Initialize_symbol, Home4$Initialize);
      }
      else {
          addToFormEnvironment(Home4_Initialize_symbol, Home4$Initialize);
      }
      // Registration tells EventDispatcher that this form wants Home4 Initialize events. In the
      // queued branch, $define registers each queued pair later.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Home4", "Initialize");
      }
      else {
          addToEvents(Form_symbol, Initialize_symbol);
      }
      // The field stays null until $define creates the component and stores it through SlotSet by
      // the field's name. The queued component name has to equal this field name exactly.
      Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Form_symbol, HorizontalArrangement_component_type, Horizontal_Arrangement1_symbol, horizontalArrangement1ReplInit), result);
      }
      else {
          addToComponents(Form_symbol, HorizontalArrangement_component_type, Horizontal_Arrangement1_symbol, horizontalArrangement1Init);
      }
      AdMob_Banner1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // The container is Horizontal_Arrangement1, so this entry has to follow that
          // arrangement's entry. $define creates components in queue order and looks each
          // container up in the form environment.
          Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement1_symbol, AdMob_Banner_component_type, AdMob_Banner1_symbol, adMobBanner1ReplInit), result);
      }
      else {
          addToComponents(Horizontal_Arrangement1_symbol, AdMob_Banner_component_type, AdMob_Banner1_symbol, adMobBanner1Init);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(AdMob_Banner1_AdLoaded_symbol, AdMob_Banner1$AdLoaded);
      }
      else {
          addToFormEnvironment(AdMob_Banner1_AdLoaded_symbol, AdMob_Banner1$AdLoaded);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
      }
      else {
          addToEvents(AdMob_Banner1_symbol, AdLoaded_symbol);
      }
      // The WebViewer sits directly in the form, between the two banner rows. Both button handlers
      // act on it.
      Web_Viewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Form_symbol, WebViewer_component_type, Web_Viewer1_symbol, webViewer1ReplInit), result);
      }
      else {
          addToComponents(Form_symbol, WebViewer_component_type, Web_Viewer1_symbol, webViewer1Init);
      }
      // The second arrangement is added to the form after the WebViewer and holds AdMob_Banner2,
      // giving the same row-plus-banner layout as Horizontal_Arrangement1.
      Horizontal_Arrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Form_symbol, HorizontalArrangement_component_type, Horizontal_Arrangement2_symbol, horizontalArrangement2ReplInit), result);
      }
      else {
          addToComponents(Form_symbol, HorizontalArrangement_component_type, Horizontal_Arrangement2_symbol, horizontalArrangement2Init);
      }
      AdMob_Banner2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement2_symbol, AdMob_Banner_component_type, AdMob_Banner2_symbol, adMobBanner2ReplInit), result);
      }
      else {
          addToComponents(Horizontal_Arrangement2_symbol, AdMob_Banner_component_type, AdMob_Banner2_symbol, adMobBanner2Init);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(AdMob_Banner2_AdLoaded_symbol, AdMob_Banner2$AdLoaded);
      }
      else {
          addToFormEnvironment(AdMob_Banner2_AdLoaded_symbol, AdMob_Banner2$AdLoaded);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner2", "AdLoaded");
      }
      else {
          addToEvents(AdMob_Banner2_symbol, AdLoaded_symbol);
      }
      Horizontal_Arrangement3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Form_symbol, HorizontalArrangement_component_type, Horizontal_Arrangement3_symbol, horizontalArrangement3ReplInit), result);
      }
      else {
          addToComponents(Form_symbol, HorizontalArrangement_component_type, Horizontal_Arrangement3_symbol, horizontalArrangement3Init);
      }
      // Home, Button1 and Back go into Horizontal_Arrangement3 in that order. Only Home and Back
      // have Click handlers bound here.
      Home = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement3_symbol, Button_component_type, Home_symbol, homeReplInit), result);
      }
      else {
          addToComponents(Horizontal_Arrangement3_symbol, Button_component_type, Home_symbol, homeInit);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(Home_Click_symbol, Home$Click);
      }
      else {
          addToFormEnvironment(Home_Click_symbol, Home$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Home", "Click");
      }
      else {
          addToEvents(Home_symbol, Click_symbol);
      }
      Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement3_symbol, Button_component_type, Button1_symbol, button1ReplInit), result);
      }
      else {
          addToComponents(Horizontal_Arrangement3_symbol, Button_component_type, Button1_symbol, button1Init);
      }
      Back = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement3_symbol, Button_component_type, Back_symbol, backReplInit), result);
      }
      else {
          addToComponents(Horizontal_Arrangement3_symbol, Button_component_type, Back_symbol, backInit);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(Back_Click_symbol, Back$Click);
      }
      else {
          addToFormEnvironment(Back_Click_symbol, Back$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Back", "Click");
      }
      else {
          addToEvents(Back_symbol, Click_symbol);
      }
      // Added to the form with no visual container. Its only use here is the LoadAd call in
      // Clock1$Timer.
      AdMob_Interstitial1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Form_symbol, AdMob_Interstitial_component_type, AdMob_Interstitial1_symbol, adMobInterstitial1ReplInit), result);
      }
      else {
          addToComponents(Form_symbol, AdMob_Interstitial_component_type, AdMob_Interstitial1_symbol, adMobInterstitial1Init);
      }
      // Clock1 is queued before its Timer handler is bound and registered. Its interval comes from
      // clock1Props or clock1ReplProps.
      Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(Form_symbol, Clock_component_type, Clock1_symbol, clock1ReplInit), result);
      }
      else {
          addToComponents(Form_symbol, Clock_component_type, Clock1_symbol, clock1Init);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(Clock1_Timer_symbol, Clock1$Timer);
      }
      else {
          addToFormEnvironment(Clock1_Timer_symbol, Clock1$Timer);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
      }
      else {
          addToEvents(Clock1_symbol, Timer_symbol);
      }
      // Runs only after every property, component and event has been either applied or queued.
      runtime.initRuntime();
  }

  /**
   * Applies the six form-level properties that the immediate branch of run sets inline. It returns
   * the result of the last call, which hides the title bar.
   */
  static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Form_symbol, AccentColor_symbol, Form_AccentColor, number_type);
      runtime.setAndCoerceProperty$Ex(Form_symbol, AppName_symbol, "TaskApp", text_type);
      runtime.setAndCoerceProperty$Ex(Form_symbol, ScreenOrientation_symbol, "user", text_type);
      runtime.setAndCoerceProperty$Ex(Form_symbol, Theme_symbol, "Classic", text_type);
      runtime.setAndCoerceProperty$Ex(Form_symbol, Title_symbol, "Home4", text_type);
      return runtime.setAndCoerceProperty$Ex(Form_symbol, TitleVisible_symbol, Boolean.FALSE, boolean_type);
  }

  /**
   * Handler for the form's Initialize event. setThisForm comes first so that the component lookups
   * by symbol resolve against this form. Both banners are then asked to load, and the second
   * call's result is returned.
   */
  public Object Home4$Initialize() throws Throwable {
      runtime.setThisForm();
      runtime.callComponentMethod(AdMob_Banner1_symbol, LoadAd_symbol, LList.Empty, LList.Empty);
      return runtime.callComponentMethod(AdMob_Banner2_symbol, LoadAd_symbol, LList.Empty, LList.Empty);
  }

  /**
   * Each component has a Repl and a non-Repl property thunk with identical bodies. run hands the
   * Repl one to addComponentWithinRepl in the immediate branch and queues the other one for
   * $define.
   */
  static Object horizontalArrangement1ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1_symbol, Height_symbol, Horizontal_Arrangement1_Height, number_type);
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1_symbol, Width_symbol, Fill_parent, number_type);
  }

  static Object horizontalArrangement1Props() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1_symbol, Height_symbol, Horizontal_Arrangement1_Height, number_type);
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1_symbol, Width_symbol, Fill_parent, number_type);
  }

  /**
   * Sets the banner's ad unit ID and turns test mode off. Home4$Initialize issues LoadAd only
   * after $define has applied these settings.
   */
  static Object adMobBanner1ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(AdMob_Banner1_symbol, AdUnitID_symbol, "YOUR_BANNER_AD_UNIT_ID", text_type);
      return runtime.setAndCoerceProperty$Ex(AdMob_Banner1_symbol, TestMode_symbol, Boolean.FALSE, boolean_type);
  }

  static Object adMobBanner1Props() throws Throwable {
      runtime.setAndCoerceProperty$Ex(AdMob_Banner1_symbol, AdUnitID_symbol, "YOUR_BANNER_AD_UNIT_ID", text_type);
      return runtime.setAndCoerceProperty$Ex(AdMob_Banner1_symbol, TestMode_symbol, Boolean.FALSE, boolean_type);
  }

  /**
   * Runs when AdMob_Banner1 reports a loaded ad and makes the banner visible. No code in this file
   * ever sets Visible back to false.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(AdMob_Banner1_symbol, Visible_symbol, Boolean.TRUE, boolean_type);
  }

  /**
   * Sets the WebViewer's HomeUrl. This is the page that Home$Click returns to through GoHome.
   */
  static Object webViewer1ReplProps() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Web_Viewer1_symbol, HomeUrl_symbol, "https://service.example/users/works/login3.php", text_type);
  }

  static Object webViewer1Props() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Web_Viewer1_symbol, HomeUrl_symbol, "https://service.example/users/works/login3.php", text_type);
  }

  /**
   * Same layout settings as Horizontal_Arrangement1: it shares the height constant's value (-1010)
   * and uses Fill_parent as its width.
   */
  static Object horizontalArrangement2ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2_symbol, Height_symbol, Horizontal_Arrangement2_Height, number_type);
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2_symbol, Width_symbol, Fill_parent, number_type);
  }

  static Object horizontalArrangement2Props() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2_symbol, Height_symbol, Horizontal_Arrangement2_Height, number_type);
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement2_symbol, Width_symbol, Fill_parent, number_type);
  }

  /**
   * Same ad unit ID and test-mode setting as AdMob_Banner1. Home4$Initialize loads this banner
   * second.
   */
  static Object adMobBanner2ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(AdMob_Banner2_symbol, AdUnitID_symbol, "YOUR_BANNER_AD_UNIT_ID", text_type);
      return runtime.setAndCoerceProperty$Ex(AdMob_Banner2_symbol, TestMode_symbol, Boolean.FALSE, boolean_type);
  }

  static Object adMobBanner2Props() throws Throwable {
      runtime.setAndCoerceProperty$Ex(AdMob_Banner2_symbol, AdUnitID_symbol, "YOUR_BANNER_AD_UNIT_ID", text_type);
      return runtime.setAndCoerceProperty$Ex(AdMob_Banner2_symbol, TestMode_symbol, Boolean.FALSE, boolean_type);
  }

  /**
   * Runs when AdMob_Banner2 reports a loaded ad and makes that banner visible, mirroring the
   * handler for AdMob_Banner1.
   */
  public Object AdMob_Banner2$AdLoaded() throws Throwable {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(AdMob_Banner2_symbol, Visible_symbol, Boolean.TRUE, boolean_type);
  }

  /**
   * Horizontal_Arrangement3 uses -1009 as its height, unlike the other two rows, which use -1010.
   * Its width is Fill_parent.
   */
  static Object horizontalArrangement3ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3_symbol, Height_symbol, Horizontal_Arrangement3_Height, number_type);
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3_symbol, Width_symbol, Fill_parent, number_type);
  }

  static Object horizontalArrangement3Props() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3_symbol, Height_symbol, Horizontal_Arrangement3_Height, number_type);
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement3_symbol, Width_symbol, Fill_parent, number_type);
  }

  /**
   * Properties for the Home button: background color, bold italic text at Button_FontSize, a
   * height of -1009, Button_Shape, and its label. Back uses the same font and shape constants.
   */
  static Object homeReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Home_symbol, BackgroundColor_symbol, Home_BackgroundColor, number_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, FontBold_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, FontItalic_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, FontSize_symbol, Button_FontSize, number_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, Height_symbol, Home_Height, number_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, Shape_symbol, Button_Shape, number_type);
      return runtime.setAndCoerceProperty$Ex(Home_symbol, Text_symbol, "Home ", text_type);
  }

  static Object homeProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Home_symbol, BackgroundColor_symbol, Home_BackgroundColor, number_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, FontBold_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, FontItalic_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, FontSize_symbol, Button_FontSize, number_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, Height_symbol, Home_Height, number_type);
      runtime.setAndCoerceProperty$Ex(Home_symbol, Shape_symbol, Button_Shape, number_type);
      return runtime.setAndCoerceProperty$Ex(Home_symbol, Text_symbol, "Home ", text_type);
  }

  /**
   * setThisForm is called before the component lookup, as in every handler here. The call then
   * takes the WebViewer back to its HomeUrl.
   */
  public Object Home$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(Web_Viewer1_symbol, GoHome_symbol, LList.Empty, LList.Empty);
  }

  /**
   * Button1 has no background color or shape of its own. Its label uses a larger font size than
   * Home and Back, has its own text color, and fills the width.
   */
  static Object button1ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button1_symbol, FontBold_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, FontItalic_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, FontSize_symbol, Button1_FontSize, number_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, Height_symbol, Button1_Height, number_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, Text_symbol, "service.example", text_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, TextColor_symbol, Button1_TextColor, number_type);
      return runtime.setAndCoerceProperty$Ex(Button1_symbol, Width_symbol, Fill_parent, number_type);
  }

  static Object button1Props() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button1_symbol, FontBold_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, FontItalic_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, FontSize_symbol, Button1_FontSize, number_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, Height_symbol, Button1_Height, number_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, Text_symbol, "service.example", text_type);
      runtime.setAndCoerceProperty$Ex(Button1_symbol, TextColor_symbol, Button1_TextColor, number_type);
      return runtime.setAndCoerceProperty$Ex(Button1_symbol, Width_symbol, Fill_parent, number_type);
  }

  /**
   * Matches homeReplProps except for the background color, the height constant (which has the same
   * value) and the label.
   */
  static Object backReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Back_symbol, BackgroundColor_symbol, Back_BackgroundColor, number_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, FontBold_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, FontItalic_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, FontSize_symbol, Button_FontSize, number_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, Height_symbol, Back_Height, number_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, Shape_symbol, Button_Shape, number_type);
      return runtime.setAndCoerceProperty$Ex(Back_symbol, Text_symbol, "<<Back ", text_type);
  }

  static Object backProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Back_symbol, BackgroundColor_symbol, Back_BackgroundColor, number_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, FontBold_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, FontItalic_symbol, Boolean.TRUE, boolean_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, FontSize_symbol, Button_FontSize, number_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, Height_symbol, Back_Height, number_type);
      runtime.setAndCoerceProperty$Ex(Back_symbol, Shape_symbol, Button_Shape, number_type);
      return runtime.setAndCoerceProperty$Ex(Back_symbol, Text_symbol, "<<Back ", text_type);
  }

  /**
   * Takes the WebViewer back one page through its GoBack method. No argument list is passed.
   */
  public Object Back$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(Web_Viewer1_symbol, GoBack_symbol, LList.Empty, LList.Empty);
  }

  /**
   * Configures the interstitial with its own ad unit ID and test mode off. Clock1$Timer uses it.
   */
  static Object adMobInterstitial1ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(AdMob_Interstitial1_symbol, AdUnitID_symbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", text_type);
      return runtime.setAndCoerceProperty$Ex(AdMob_Interstitial1_symbol, TestMode_symbol, Boolean.FALSE, boolean_type);
  }

  static Object adMobInterstitial1Props() throws Throwable {
      runtime.setAndCoerceProperty$Ex(AdMob_Interstitial1_symbol, AdUnitID_symbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", text_type);
      return runtime.setAndCoerceProperty$Ex(AdMob_Interstitial1_symbol, TestMode_symbol, Boolean.FALSE, boolean_type);
  }

  /**
   * Sets only TimerInterval. Any other Clock property keeps the component's default.
   */
  static Object clock1ReplProps() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Clock1_symbol, TimerInterval_symbol, Clock1_TimerInterval, number_type);
  }

  static Object clock1Props() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Clock1_symbol, TimerInterval_symbol, Clock1_TimerInterval, number_type);
  }

  /**
   * Runs on every Clock1 tick. It only asks the interstitial to load an ad, passing empty argument
   * and type lists.
   */
  public Object Clock1$Timer() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(AdMob_Interstitial1_symbol, LoadAd_symbol, LList.Empty, LList.Empty);
  }

  /**
   * Returns the bare class name. For example, a Button yields "Button", which dispatchGenericEvent
   * uses to build its handler symbol. A null argument throws NullPointerException.
   */
  public String getSimpleName(final Object o) {
      return o.getClass().getSimpleName();
  }

  @Override
  public void onCreate(final Bundle bundle) {
      // Classic mode is set before super.onCreate runs, so that it is already in place while the
      // form is created. This matches the "Classic" Theme property.
      AppInventorCompatActivity.setClassicModeFromYail(true);
      super.onCreate(bundle);
  }

  // Intentionally a no-op.
  public void androidLogForm(final Object message) {
  }

  /**
   * The log call runs before the put. Environment.put replaces any earlier binding, so re-adding a
   * name, as the form's own name is in $define, keeps only the newest value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
      form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment is not yet made or the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // dispatchGenericEvent and the one-argument overload pass Boolean.FALSE as the default, so
      // callers test for FALSE to mean "nothing bound".
      return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike the two-argument lookup, this method does not guard against a null environment, so it
   * must only be called after run has created form$Mnenvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
      return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
      global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Each entry is a pair of component symbol and event symbol. For example, after Home then Back
   * are added, the list starts with the pair for Back Click.
   */
  public void addToEvents(Object componentName, Object eventName) {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * The four-element order is fixed. $define reads the container with car, the type with cadr, the
   * name with caddr and the property thunk with cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Each entry is a two-element list of a variable symbol and a thunk. $define calls the thunk and
   * binds its result in the global variable environment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries are forced with misc.force in $define, so they must be promises or values that force
   * accepts, like the Promise that run queues.
   */
  public void addToFormDoAfterCreation(Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the error to its string form, or passes null through unchanged, before handing it to
   * RetValManager.
   */
  public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the exception's message through Kawa's named-part lookup of getMessage, so any object
   * with that method works. The alert's title is the YailRuntimeError error type when one is
   * available and "Runtime Error" otherwise.
   */
  public void processException(Object ex) {
      try {
          Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessage_symbol));
          RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                  ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                  "End Application");
      } catch (Throwable undeclared) {
          throw rethrow(undeclared);
      }
  }

  /**
   * Returns true only when the registered name is bound in the form environment, that binding is
   * the very component that fired, and the handler runs without throwing. When the name is not
   * bound, the event is also unregistered so later events from it are not sent here.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
          Object[] args) {
      boolean handled = true;
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (isBoundInFormEnvironment(registeredObject)) {
          // This is a reference comparison. An event from a different component registered under
          // the same name is refused and returns false.
          if (lookupInFormEnvironment(registeredObject) == componentObject) {
              Object handler = lookupHandler(registeredComponentName, eventName);
              try {
                  // The event's argument array becomes a Scheme list that Scheme.apply spreads
                  // over the handler's parameters. All handlers in this file take no arguments.
                  Scheme.apply.apply2(handler, LList.makeList(args, 0));
              } catch (PermissionException exception) {
                  exception.printStackTrace();
                  // A PermissionNeeded event on the form itself goes to processException instead
                  // of PermissionDenied. Other permission failures go to PermissionDenied.
                  boolean isForm = this == componentObject;
                  if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
                      PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                  } else {
                      processException(exception);
                  }
                  handled = false;
              } catch (Throwable exception) {
                  androidLogForm(exception.getMessage());
                  exception.printStackTrace();
                  processException(exception);
                  handled = false;
              }
          } else {
              handled = false;
          }
      } else {
          EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
          handled = false;
      }
      return handled;
  }

  /**
   * Looks for a generic handler named "any$", the component's simple class name, "$" and the event
   * name. For example, a Button Click looks up any$Button$Click. If that name is not bound, the
   * event is ignored.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
          Object[] args) {
      boolean isForm = this == componentObject;
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$",
              getSimpleName(componentObject), "$", eventName));
      Object handler = lookupInFormEnvironment(handlerSymbol);
      if (handler != Boolean.FALSE) {
          try {
              // The generic handler receives the component, then the notAlreadyHandled flag as a
              // Scheme boolean, then the event's own arguments.
              Scheme.apply.apply2(handler,
                      lists.cons(componentObject,
                      lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
          } catch (PermissionException exception) {
              exception.printStackTrace();
              // Uses the same permission routing as dispatchEvent. Failures here are reported but
              // change no return value, since this method returns nothing.
              if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
                  PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
              } else {
                  processException(exception);
              }
          } catch (Throwable exception) {
              androidLogForm(exception.getMessage());
              exception.printStackTrace();
              processException(exception);
          }
      }
  }

  /**
   * Builds the handler symbol from the component and event names with
   * EventDispatcher.makeFullEventName. The handlers in run are bound under symbols such as
   * Home$Click. Null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
              ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Drives form setup. It runs run(), binds the form, registers the queued events, forces the
   * after-creation promises, and creates every component in queue order. It then evaluates the
   * global variables, applies each component's property thunk and finally calls callInitialize on
   * each component. Every creation pass finishes before any property thunk runs.
   */
  @Override
  public void $define() {
      try {
          Language.setDefaults(Scheme.getInstance());
          try {
              // An Exception from run is reported but does not stop setup, so whatever run managed
              // to queue is still processed.
              run();
          } catch (Exception exception) {
              androidLogForm(exception.getMessage());
              processException(exception);
          }
          Home4 = this;
          // Binds the form under Form_symbol. Components whose container is Form_symbol look this
          // binding up when they are created.
          addToFormEnvironment(Form_symbol, this);
          Pair eventPair;
          // The events queue is walked without being reversed, so events are registered newest
          // first. Each entry's car and cdr give the component and event names as strings.
          for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = eventPair.getCdr()) {
              try {
                  eventPair = (Pair) o;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
              }
              Object eventInfo = eventPair.getCar();
              Object componentName = lists.car.apply1(eventInfo);
              String componentNameString = componentName == null ? null : componentName.toString();
              Object eventName = lists.cdr.apply1(eventInfo);
              EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
          }
          try {
              // Reversing restores the order in which run added components. That puts each
              // container ahead of its children, for example Horizontal_Arrangement3 before Home,
              // Button1 and Back.
              LList components = lists.reverse(components$Mnto$Mncreate);
              // Adds a global variable bound through nullValueThunk, which returns null, under the
              // symbol *the-null-value*.
              addToGlobalVars(null_value, nullValueThunk);
              Pair thunkPair;
              // This runs before components are created, so setFormProperties applies the
              // form-level settings first.
              for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
                  try {
                      thunkPair = (Pair) o;
                  } catch (ClassCastException e) {
                      throw new WrongType(e, "arg0", -2, o);
                  }
                  misc.force(thunkPair.getCar());
              }
              Pair createPair;
              for (Object o = components; o != LList.Empty; o = createPair.getCdr()) {
                  try {
                      createPair = (Pair) o;
                  } catch (ClassCastException e) {
                      throw new WrongType(e, "arg0", -2, o);
                  }
                  Object componentInfo = createPair.getCar();
                  Object componentName = lists.caddr.apply1(componentInfo);
                  Object componentType = lists.cadr.apply1(componentInfo);
                  Object containerName = lists.car.apply1(componentInfo);
                  Symbol containerSymbol;
                  try {
                      containerSymbol = (Symbol) containerName;
                  } catch (ClassCastException e) {
                      throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                  }
                  // Container lookup falls back to Boolean.FALSE when the name is unbound, and
                  // that value would then be passed as the container to the constructor.
                  Object componentContainer = lookupInFormEnvironment(containerSymbol);
                  // Invoke.make constructs the component type named by the queued string, passing
                  // the container object as the constructor argument.
                  Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                  // Stores the new object in the public field whose name equals the component
                  // symbol. Every queued name therefore needs a field of the same name.
                  SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                  Symbol componentSymbol;
                  try {
                      componentSymbol = (Symbol) componentName;
                  } catch (ClassCastException e) {
                      throw new WrongType(e, "add-to-form-environment", 0, componentName);
                  }
                  addToFormEnvironment(componentSymbol, componentObject);
              }
              LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
              Pair varPair;
              for (Object o = varValPairs; o != LList.Empty; o = varPair.getCdr()) {
                  try {
                      varPair = (Pair) o;
                  } catch (ClassCastException e) {
                      throw new WrongType(e, "arg0", -2, o);
                  }
                  Object varVal = varPair.getCar();
                  Object var = lists.car.apply1(varVal);
                  Object valThunk = lists.cadr.apply1(varVal);
                  Symbol varSymbol;
                  try {
                      varSymbol = (Symbol) var;
                  } catch (ClassCastException e) {
                      throw new WrongType(e, "add-to-global-var-environment", 0, var);
                  }
                  // Calls the thunk with no arguments and binds whatever it returns. For
                  // *the-null-value* that result is null.
                  addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
              }
              Pair initPair;
              for (Object o = components; o != LList.Empty; o = initPair.getCdr()) {
                  try {
                      initPair = (Pair) o;
                  } catch (ClassCastException e) {
                      throw new WrongType(e, "arg0", -2, o);
                  }
                  Object componentInfo = initPair.getCar();
                  Object initThunk = lists.cadddr.apply1(componentInfo);
                  // A queued thunk of Boolean.FALSE means no properties and is skipped. Every
                  // entry queued in run carries a real ModuleMethod.
                  if (initThunk != Boolean.FALSE) {
                      Scheme.applyToArgs.apply1(initThunk);
                  }
              }
              Pair initializePair;
              for (Object o = components; o != LList.Empty; o = initializePair.getCdr()) {
                  try {
                      initializePair = (Pair) o;
                  } catch (ClassCastException e) {
                      throw new WrongType(e, "arg0", -2, o);
                  }
                  Object componentInfo = initializePair.getCar();
                  Object componentName = lists.caddr.apply1(componentInfo);
                  // Reads each component back from its field by name, so this pass sees exactly
                  // the objects the creation pass stored.
                  callInitialize(SlotGet.field.apply2(this, componentName));
              }
              return;
          } catch (YailRuntimeError exception) {
              processException(exception);
          }
      } catch (Throwable undeclared) {
          throw rethrow(undeclared);
      }
  }

  /**
   * Concatenates the names of the given symbols, in order, into one new symbol. For example, Home
   * and $Click become Home$Click. Names are collected in reverse and then reversed in place, which
   * keeps the order. A non-Symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList names = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
          Pair pair;
          try {
              pair = (Pair) rest;
          } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, rest);
          }
          rest = pair.getCdr();
          Object car = pair.getCar();
          Symbol symbol;
          try {
              symbol = (Symbol) car;
          } catch (ClassCastException e) {
              throw new WrongType(e, "symbol->string", 1, car);
          }
          names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
          sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
          throw new WrongType(e, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of nullValueThunk, selector 18, which $define queues as the initial value of
   * *the-null-value*.
   */
  static Object returnNull() {
      return null;
  }

  /**
   * Creates the procedure objects for this form. Each one shares a single Home4Frame and carries
   * its own selector number.
   */
  public Home4() {
      ModuleInfo.register(this);
      // The frame needs its form set before any selector is called, because most cases in
      // Home4Frame call methods on it.
      Home4Frame frame = new Home4Frame();
      frame.form = this;
      // Selector numbers must match the case labels in Home4Frame's apply and match methods. A
      // mismatch would route a call to a different method.
      get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Get_simple_name, 4097);
      onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 3, Android_log_form, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Add_to_form_environment, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lookup_in_form_environment, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Is_bound_in_form_environment, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Add_to_global_var_environment, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 9, Add_to_events, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Add_to_components, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Add_to_global_vars, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Add_to_form_do_after_creation, 4097);
      send$Mnerror = new ModuleMethod(frame, 13, Send_error, 4097);
      process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 15, Dispatch_event, 16388);
      dispatchGenericEvent = new ModuleMethod(frame, 16, Dispatch_generic_event, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 17, Lookup_handler, 8194);
      // Zero-argument thunks with a null name, such as this one and the property thunks, are only
      // called through their selectors and are never looked up by name.
      nullValueThunk = new ModuleMethod(frame, 18, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime4726492528945525567.scm:622");
      $define = new ModuleMethod(frame, 19, "$define", 0);
      formCreationThunk = new ModuleMethod(frame, 20, null, 0);
      // Event handlers are named by their full event symbols. These are the same symbols run binds
      // them under in the form environment.
      Home4$Initialize = new ModuleMethod(frame, 21, Home4_Initialize_symbol, 0);
      horizontalArrangement1ReplInit = new ModuleMethod(frame, 22, null, 0);
      horizontalArrangement1Init = new ModuleMethod(frame, 23, null, 0);
      adMobBanner1ReplInit = new ModuleMethod(frame, 24, null, 0);
      adMobBanner1Init = new ModuleMethod(frame, 25, null, 0);
      AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 26, AdMob_Banner1_AdLoaded_symbol, 0);
      webViewer1ReplInit = new ModuleMethod(frame, 27, null, 0);
      webViewer1Init = new ModuleMethod(frame, 28, null, 0);
      horizontalArrangement2ReplInit = new ModuleMethod(frame, 29, null, 0);
      horizontalArrangement2Init = new ModuleMethod(frame, 30, null, 0);
      adMobBanner2ReplInit = new ModuleMethod(frame, 31, null, 0);
      adMobBanner2Init = new ModuleMethod(frame, 32, null, 0);
      AdMob_Banner2$AdLoaded = new ModuleMethod(frame, 33, AdMob_Banner2_AdLoaded_symbol, 0);
      horizontalArrangement3ReplInit = new ModuleMethod(frame, 34, null, 0);
      horizontalArrangement3Init = new ModuleMethod(frame, 35, null, 0);
      homeReplInit = new ModuleMethod(frame, 36, null, 0);
      homeInit = new ModuleMethod(frame, 37, null, 0);
      Home$Click = new ModuleMethod(frame, 38, Home_Click_symbol, 0);
      button1ReplInit = new ModuleMethod(frame, 39, null, 0);
      button1Init = new ModuleMethod(frame, 40, null, 0);
      backReplInit = new ModuleMethod(frame, 41, null, 0);
      backInit = new ModuleMethod(frame, 42, null, 0);
      Back$Click = new ModuleMethod(frame, 43, Back_Click_symbol, 0);
      adMobInterstitial1ReplInit = new ModuleMethod(frame, 44, null, 0);
      adMobInterstitial1Init = new ModuleMethod(frame, 45, null, 0);
      clock1ReplInit = new ModuleMethod(frame, 46, null, 0);
      clock1Init = new ModuleMethod(frame, 47, null, 0);
      Clock1$Timer = new ModuleMethod(frame, 48, Clock1_Timer_symbol, 0);
  }

  /**
   * Convenience overload that uses Boolean.FALSE as the default, the value dispatchGenericEvent
   * and $define test against.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Entry point that $define uses. It runs the form body under Kawa's CallContext and hands any
   * Throwable to ModuleBody.runCleanup instead of letting it escape directly.
   */
  @Override
  public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      // Output written by run(CallContext) goes to VoidConsumer.instance and is dropped. The
      // original consumer is saved and passed to runCleanup.
      context.consumer = VoidConsumer.instance;
      Throwable error;
      try {
          run(context);
          error = null;
      } catch (Throwable thrown) {
          error = thrown;
      }
      ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable leave methods that do not declare it. Callers
      // write "throw rethrow(x)" only to satisfy the compiler's flow analysis, because this method
      // never returns.
      throw (T) thrown;
  }
}
