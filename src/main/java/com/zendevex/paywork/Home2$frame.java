/*
 * Routes Kawa procedure calls for the Home4 form to their Java targets by integer selector. In the
 * matched path, a matchN method checks the arity and argument types, copies the arguments into the
 * CallContext and sets pc to the argument count. The applyN method of the same arity then casts
 * the arguments again and calls either a static Home4 method or a method on the $main instance.
 * Void targets are reported as Values.empty and boolean ones as Boolean.TRUE or Boolean.FALSE. Any
 * selector that a switch does not list is passed to the ModuleBody implementation of the same
 * method.
 */
package com.zendevex.paywork;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch body for the Home4 form module. Each ModuleMethod carries an integer selector. The
 * matchN methods check the argument count and types and stash the arguments in a CallContext, and
 * the applyN methods run the call. Selectors 1 to 17 forward to form runtime helpers that take
 * arguments. Selectors 18 to 48 take no arguments. A selector must appear in the matchN and applyN
 * methods of the same arity, or calls to it fall through to ModuleBody.
 */
public class Home2$frame extends ModuleBody {
   /**
    * The form instance that non-static selectors forward to. It must be set before any of those
    * selectors is applied. The static method cases in apply0 do not read it.
    */
   Home4 $main;

   /**
    * Runs selectors 18 to 48, which take no arguments. Most call static methods on Home4. Only 19,
    * 21, 26, 33, 38, 43 and 48 go through $main.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      Object result;
      switch(method.selector) {
      case 18:
         result = Home4.returnNull();
         break;
      // Case 19 discards whatever $define yields and returns Values.empty, while every other case
      // here hands back the target's value unchanged.
      case 19:
         this.$main.$define();
         result = Values.empty;
         break;
      case 20:
         result = Home4.setFormProperties();
         break;
      case 21:
         result = this.$main.Home4$Initialize();
         break;
      case 22:
         result = Home4.horizontalArrangement1ReplProps();
         break;
      case 23:
         result = Home4.horizontalArrangement1Props();
         break;
      case 24:
         result = Home4.adMobBanner1ReplProps();
         break;
      case 25:
         result = Home4.adMobBanner1Props();
         break;
      case 26:
         result = this.$main.AdMob_Banner1$AdLoaded();
         break;
      case 27:
         result = Home4.webViewer1ReplProps();
         break;
      case 28:
         result = Home4.webViewer1Props();
         break;
      case 29:
         result = Home4.horizontalArrangement2ReplProps();
         break;
      case 30:
         result = Home4.horizontalArrangement2Props();
         break;
      case 31:
         result = Home4.adMobBanner2ReplProps();
         break;
      case 32:
         result = Home4.adMobBanner2Props();
         break;
      case 33:
         result = this.$main.AdMob_Banner2$AdLoaded();
         break;
      case 34:
         result = Home4.horizontalArrangement3ReplProps();
         break;
      case 35:
         result = Home4.horizontalArrangement3Props();
         break;
      case 36:
         result = Home4.homeReplProps();
         break;
      case 37:
         result = Home4.homeProps();
         break;
      case 38:
         result = this.$main.Home$Click();
         break;
      case 39:
         result = Home4.button1ReplProps();
         break;
      case 40:
         result = Home4.button1Props();
         break;
      case 41:
         result = Home4.backReplProps();
         break;
      case 42:
         result = Home4.backProps();
         break;
      case 43:
         result = this.$main.Back$Click();
         break;
      case 44:
         result = Home4.adMobInterstitial1ReplProps();
         break;
      case 45:
         result = Home4.adMobInterstitial1Props();
         break;
      case 46:
         result = Home4.clock1ReplProps();
         break;
      case 47:
         result = Home4.clock1Props();
         break;
      case 48:
         result = this.$main.Clock1$Timer();
         break;
      // For example, selector 17 takes two arguments, so reaching apply0 with it falls through to
      // ModuleBody rather than to lookupHandler.
      default:
         result = super.apply0(method);
      }

      return result;
   }

   /**
    * Runs the one-argument selectors 1, 2, 3, 5, 7, 12, 13 and 14. Each case returns directly, so
    * the switch needs no breaks, and only unlisted selectors reach the call to super after it.
    */
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      Object result;
      Symbol symbol;
      switch(method.selector) {
      case 1:
         // Passes arg through uncast, since match1 accepts any value for selector 1, and returns
         // whatever getSimpleName produces.
         result = this.$main.getSimpleName(arg);
         return result;
      case 2:
         Bundle bundle;
         try {
            // The cast is repeated here rather than relying on match1, so a direct apply1 call
            // with a wrong type raises WrongType naming onCreate and argument 1. A null arg passes
            // this cast, although match1 rejects null because instanceof is false for null.
            bundle = (Bundle)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "onCreate", 1, arg);
         }
         // onCreate is called for its effect, and the caller gets Values.empty, Kawa's empty
         // multiple-value result.
         this.$main.onCreate(bundle);
         result = Values.empty;
         return result;
      case 3:
         // androidLogForm takes the value uncast, since match1 accepts anything for selector 3.
         this.$main.androidLogForm(arg);
         result = Values.empty;
         return result;
      // Selector 5 also appears in apply2, so lookup-in-form-environment can be called with one or
      // two arguments; this one-argument form calls the single-parameter overload.
      case 5:
         try {
            symbol = (Symbol)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
         }
         result = this.$main.lookupInFormEnvironment(symbol);
         return result;
      case 7:
         try {
            symbol = (Symbol)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
         }
         // The Java boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE constant;
         // identity checks such as arg3 != Boolean.FALSE in apply4 depend on receiving exactly
         // these instances.
         if (this.$main.isBoundInFormEnvironment(symbol)) {
            result = Boolean.TRUE;
            return result;
         }

         result = Boolean.FALSE;
         return result;
      case 12:
         // Selectors 12, 13 and 14 each pass the value uncast to a form method and return
         // Values.empty, ignoring any result.
         this.$main.addToFormDoAfterCreation(arg);
         result = Values.empty;
         return result;
      case 13:
         this.$main.sendError(arg);
         result = Values.empty;
         return result;
      case 14:
         this.$main.processException(arg);
         result = Values.empty;
         return result;
      }

      result = super.apply1(method, arg);
      return result;
   }

   /**
    * Runs the four-argument selectors 10, 15 and 16. Cases 15 and 16 cast each typed argument in
    * order, so the first bad argument decides the position reported in WrongType.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      Object result;
      Object[] args;
      Component component;
      String componentName;
      String eventName;
      switch(method.selector) {
      case 10:
         // addToComponents receives the four values uncast, in the order they were given.
         this.$main.addToComponents(arg1, arg2, arg3, arg4);
         result = Values.empty;
         return result;
      case 15:
         try {
            // Each cast reports its own 1-based position. For example, a non-String arg3 raises
            // WrongType for dispatchEvent at position 3, even though arg1 and arg2 were valid.
            component = (Component)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
         }

         try {
            componentName = (String)arg2;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
         }

         try {
            eventName = (String)arg3;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
         }

         try {
            // arg4 must itself be an Object[]; any other container type fails here at position 4,
            // while null passes the cast.
            args = (Object[])arg4;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
         }

         // dispatchEvent's boolean result is returned as the shared Boolean.TRUE or Boolean.FALSE
         // constant.
         if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
            result = Boolean.TRUE;
            return result;
         }

         result = Boolean.FALSE;
         return result;
      // Unlike case 15, the third argument is never cast; it is turned into a Java boolean below,
      // so WrongType can never report position 3 for dispatchGenericEvent.
      case 16:
         try {
            component = (Component)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
         }

         try {
            eventName = (String)arg2;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
         }

         // Any value other than Boolean.FALSE counts as true
         boolean notAlreadyHandled = arg3 != Boolean.FALSE;

         try {
            args = (Object[])arg4;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
         }

         // notAlreadyHandled compares by reference. Boolean.TRUE, null or a string all give true,
         // and so would a separately constructed false Boolean object; only the Boolean.FALSE
         // instance gives false.
         this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
         result = Values.empty;
         return result;
      }

      result = super.apply4(method, arg1, arg2, arg3, arg4);
      return result;
   }

   /**
    * Runs the two-argument selectors 4, 5, 8, 9, 11 and 17. Only 4, 5 and 8 check a type, and only
    * their first argument, which must be a Symbol; every case forwards the second argument uncast.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      Object result;
      Symbol symbol;
      switch(method.selector) {
      case 4:
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
         }
         this.$main.addToFormEnvironment(symbol, arg2);
         result = Values.empty;
         return result;
      case 5:
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
         }
         // This is the two-argument form of selector 5: arg2 goes to the two-parameter overload of
         // lookupInFormEnvironment, unlike the one-argument case in apply1.
         result = this.$main.lookupInFormEnvironment(symbol, arg2);
         return result;
      case 8:
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
         }
         this.$main.addToGlobalVarEnvironment(symbol, arg2);
         result = Values.empty;
         return result;
      case 9:
         this.$main.addToEvents(arg1, arg2);
         result = Values.empty;
         return result;
      case 11:
         this.$main.addToGlobalVars(arg1, arg2);
         result = Values.empty;
         return result;
      case 17:
         // lookupHandler's result is returned to the caller unchanged, while the other cases in
         // this method return Values.empty.
         result = this.$main.lookupHandler(arg1, arg2);
         return result;
      }

      result = super.apply2(method, arg1, arg2);
      return result;
   }

   /**
    * Every selector from 18 to 48 matches unconditionally, since there are no arguments to check.
    * Each case records proc, sets pc to 0 and returns 0. Across the matchN methods, pc equals the
    * argument count: 0 here, and 1, 2 and 4 in the others.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      int result;
      switch(proc.selector) {
      case 18:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 19:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 20:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 21:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 22:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 23:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 24:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 25:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 26:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 27:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 28:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 29:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 30:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 31:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 32:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 33:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 34:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 35:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 36:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 37:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 38:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 39:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 40:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 41:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 42:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 43:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 44:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 45:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 46:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 47:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      case 48:
         context.proc = proc;
         context.pc = 0;
         result = 0;
         return result;
      default:
         // Any other selector, including 1 to 17, which take arguments, is left to ModuleBody.
         result = super.match0(proc, context);
         return result;
      }
   }

   /**
    * Selectors 1, 3, 12, 13 and 14 accept any value, because their targets take Object. Selector 2
    * requires a Bundle, and selectors 5 and 7 a Symbol, as their apply1 cases do.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // On a match the argument goes into value1 before proc and pc are set, and 0 is returned.
      int result;
      switch(proc.selector) {
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         result = 0;
         return result;
      case 2:
         if (value1 instanceof Bundle) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            return result;
         }

         // A failed type check returns a nonzero code and stores nothing, so the CallContext keeps
         // its previous contents.
         result = -786431;
         return result;
      case 3:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         result = 0;
         return result;
      case 5:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            return result;
         }

         result = -786431;
         return result;
      case 7:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            return result;
         }

         result = -786431;
         return result;
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         result = 0;
         return result;
      case 13:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         result = 0;
         return result;
      case 14:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         result = 0;
         return result;
      default:
         result = super.match1(proc, value1, context);
         return result;
      }
   }

   /**
    * Selectors 4, 5 and 8 match only when value1 is a Symbol, mirroring the casts in apply2, and
    * store value2 without a check. Selectors 9, 11 and 17 accept any pair.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      int result;
      switch(proc.selector) {
      case 4:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         }

         // Only value1 is ever checked in this method, so each failure returns the same code, the
         // one match1 and match4 use for a bad first argument.
         result = -786431;
         return result;
      case 5:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         }

         result = -786431;
         return result;
      case 8:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            result = 0;
            return result;
         }

         result = -786431;
         return result;
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         result = 0;
         return result;
      case 11:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         result = 0;
         return result;
      case 17:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         result = 0;
         return result;
      default:
         result = super.match2(proc, value1, value2, context);
         return result;
      }
   }

   /**
    * Selector 10 accepts any four values. Selectors 15 and 16 test their arguments left to right
    * and return a separate negative code for each failing position, from -786431 for value1 up to
    * -786428 for value4.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      int result;
      switch(proc.selector) {
      case 10:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         result = 0;
         return result;
      case 15:
         if (value1 instanceof Component) {
            // Each value is stored as soon as its check passes. A later failure can therefore
            // leave value1 to value3 written into the context while proc and pc stay unchanged.
            context.value1 = value1;
            if (value2 instanceof String) {
               context.value2 = value2;
               if (value3 instanceof String) {
                  context.value3 = value3;
                  if (value4 instanceof Object[]) {
                     context.value4 = value4;
                     context.proc = proc;
                     context.pc = 4;
                     result = 0;
                     return result;
                  }

                  result = -786428;
                  return result;
               }

               result = -786429;
               return result;
            }

            result = -786430;
            return result;
         }

         result = -786431;
         return result;
      case 16:
         if (value1 instanceof Component) {
            context.value1 = value1;
            if (value2 instanceof String) {
               context.value2 = value2;
               // value3 is not tested here, matching apply4, which turns any third argument into a
               // boolean; this case therefore never returns -786429, the value3 code.
               if (value4 instanceof Object[]) {
                  // value3 is stored only here, after value4 has passed, so a failing value4
                  // leaves it unwritten.
                  context.value3 = value3;
                  context.value4 = value4;
                  context.proc = proc;
                  context.pc = 4;
                  result = 0;
                  return result;
               }

               result = -786428;
               return result;
            }

            result = -786430;
            return result;
         }

         result = -786431;
         return result;
      default:
         result = super.match4(proc, value1, value2, value3, value4, context);
         return result;
      }
   }
}
