/*
 * Routes calls on Home4's procedure objects to the matching Home4 methods by their selector
 * number. Each applyN method casts the arguments, raises WrongType on a mismatch and converts
 * boolean results to Scheme values. Each matchN method checks the argument types first, stores the
 * arguments in the CallContext and reports whether the call fits. Selectors that a switch does not
 * handle fall through to ModuleBody.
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
 * A single instance is created in the Home4 constructor and shared by every ModuleMethod of that
 * form.
 */
public class Home4Frame extends ModuleBody {
    /**
     * Set by the Home4 constructor right after the frame is built. Instance-method selectors would
     * fail with NullPointerException if it were missing.
     */
    Home4 form;

    /**
     * One-argument dispatch. Selector 5 here is the one-argument lookup, which falls back to
     * Boolean.FALSE. The same selector in apply2 takes an explicit default instead.
     */
    public Object apply1(ModuleMethod method, Object
            arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                return form.getSimpleName(arg1);
            // onCreate accepts only a Bundle. Any other argument becomes a WrongType naming
            // onCreate and argument position 1.
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                form.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                form.androidLogForm(arg1);
                return Values.empty;
            // The cast mirrors the type check in match1. A direct apply1 call with a non-Symbol
            // still reports WrongType instead of a raw ClassCastException.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return form.lookupInFormEnvironment(symbol);
            }
            // Wraps the Java boolean as Boolean.TRUE or Boolean.FALSE, the values Scheme code
            // compares against.
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                return (form.isBoundInFormEnvironment(symbol)
                        ? Boolean.TRUE : Boolean.FALSE);
            }
            // Selectors 12, 13 and 14 return Values.empty, which is the Scheme "no result" value,
            // because the Java methods they call are void.
            case 12:
                form.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                form.sendError(arg1);
                return Values.empty;
            case 14:
                form.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(method, arg1);
        }
    }

    /**
     * On a match, the argument is stored in ctx.value1, ctx.proc is set to the method and ctx.pc
     * is set to 1, the argument count. The method then returns 0. Selectors 1, 3, 12, 13 and 14
     * accept any argument.
     */
    public int match1(ModuleMethod method, Object
            arg1, CallContext ctx) {
        switch (method.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = method;
                ctx.pc = 1;
                return 0;
            case 2:
                if (arg1 instanceof Bundle) {
                    ctx.value1 = arg1;
                    ctx.proc = method;
                    ctx.pc = 1;
                    return 0;
                }
                // Returned when the single argument fails the type check. The same code is used
                // for every rejected first argument in this class.
                return -786431;
            case 3:
                ctx.value1 = arg1;
                ctx.proc = method;
                ctx.pc = 1;
                return 0;
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = method;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 7:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = method;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = method;
                ctx.pc = 1;
                return 0;
            case 13:
                ctx.value1 = arg1;
                ctx.proc = method;
                ctx.pc = 1;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.proc = method;
                ctx.pc = 1;
                return 0;
            default:
                return super.match1(method, arg1, ctx);
        }
    }

    /**
     * Two-argument dispatch. Selectors 4, 5 and 8 require a Symbol as their first argument.
     * Selectors 9, 11 and 17 pass both values through unchecked.
     */
    public Object apply2(ModuleMethod method, Object
            arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                form.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            // Same lookup as selector 5 in apply1, but with the caller's default value. That
            // default is returned when the name is unbound or the environment does not exist yet.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return form.lookupInFormEnvironment(symbol, arg2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                form.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 9:
                form.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                form.addToGlobalVars(arg1, arg2);
                return Values.empty;
            // Returns whatever is bound under the full event name, or Boolean.FALSE when nothing
            // is bound.
            case 17:
                return form.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * Checks only the first argument, and only for the Symbol-keyed selectors. Both values are
     * stored and ctx.pc is set to 2 on a match.
     */
    public int match2(ModuleMethod method, Object
            arg1, Object arg2, CallContext ctx) {
        switch (method.selector) {
            case 4:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = method;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = method;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = method;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = method;
                ctx.pc = 2;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = method;
                ctx.pc = 2;
                return 0;
            case 17:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = method;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(method, arg1, arg2, ctx);
        }
    }

    /**
     * Four-argument dispatch for queueing a component and for the two event entry points. Each
     * dispatchEvent argument is cast with its own WrongType position, from 1 to 4.
     */
    public Object apply4(ModuleMethod method, Object
            arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            // The four values are queued as given. Their types are only checked later, when
            // $define casts the container and name to Symbol.
            case 10:
                form.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // Converts the dispatch result to a Scheme boolean. It is true only when a
                // matching handler ran without throwing.
                return (form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
            }
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Any value other than Boolean.FALSE counts as true. Nulls and non-boolean values
                // therefore mean "not already handled".
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Checks the arguments left to right and stops at the first one that fails. Each failing
     * position returns a different negative code.
     */
    public int match4(ModuleMethod method, Object
            arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (method.selector) {
            case 10:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = method;
                ctx.pc = 4;
                return 0;
            case 15:
                // Argument values are stored as they pass, so a failed match can leave earlier
                // values in the context. Nothing reads them unless a later match replaces them.
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                ctx.value4 = arg4;
                                ctx.proc = method;
                                ctx.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 16:
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        // The third argument is not type-checked, because apply4 turns any value
                        // into a boolean.
                        if (arg4 instanceof Object[]) {
                            ctx.value3 = arg3;
                            ctx.value4 = arg4;
                            ctx.proc = method;
                            ctx.pc = 4;
                            return 0;
                        }
                        return -786428;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(method, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Zero-argument dispatch for the property thunks, event handlers, $define and the null-value
     * thunk. Property thunks are static methods on Home4, while handlers and $define run on the
     * form instance.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18:
                return Home4.returnNull();
            // $define returns nothing, so the case yields Values.empty in the same way as the void
            // cases in apply1.
            case 19:
                form.$define();
                return Values.empty;
            // Selector 20 is formCreationThunk. run wraps it in a Promise that $define forces.
            case 20:
                return Home4.setFormProperties();
            // Handlers go through the form instance because they belong to a specific screen. Each
            // one calls runtime.setThisForm before touching components.
            case 21:
                return form.Home4$Initialize();
            case 22:
                return Home4.horizontalArrangement1ReplProps();
            case 23:
                return Home4.horizontalArrangement1Props();
            case 24:
                return Home4.adMobBanner1ReplProps();
            case 25:
                return Home4.adMobBanner1Props();
            case 26:
                return form.AdMob_Banner1$AdLoaded();
            case 27:
                return Home4.webViewer1ReplProps();
            case 28:
                return Home4.webViewer1Props();
            case 29:
                return Home4.horizontalArrangement2ReplProps();
            case 30:
                return Home4.horizontalArrangement2Props();
            case 31:
                return Home4.adMobBanner2ReplProps();
            case 32:
                return Home4.adMobBanner2Props();
            case 33:
                return form.AdMob_Banner2$AdLoaded();
            case 34:
                return Home4.horizontalArrangement3ReplProps();
            case 35:
                return Home4.horizontalArrangement3Props();
            case 36:
                return Home4.homeReplProps();
            case 37:
                return Home4.homeProps();
            case 38:
                return form.Home$Click();
            case 39:
                return Home4.button1ReplProps();
            case 40:
                return Home4.button1Props();
            case 41:
                return Home4.backReplProps();
            case 42:
                return Home4.backProps();
            case 43:
                return form.Back$Click();
            case 44:
                return Home4.adMobInterstitial1ReplProps();
            case 45:
                return Home4.adMobInterstitial1Props();
            case 46:
                return Home4.clock1ReplProps();
            case 47:
                return Home4.clock1Props();
            case 48:
                return form.Clock1$Timer();
            default:
                return super.apply0(method);
        }
    }

    /**
     * No arguments need checking, so every selector from 18 to 48 records the method, sets ctx.pc
     * to 0 and returns 0.
     */
    public int match0(ModuleMethod method, CallContext ctx) {
        switch (method.selector) {
            case 18:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 44:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 45:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 46:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 47:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            case 48:
                ctx.proc = method;
                ctx.pc = 0;
                return 0;
            // Selectors outside 18 to 48 go to ModuleBody, which handles any selector this class
            // does not recognize.
            default:
                return super.match0(method, ctx);
        }
    }
}
