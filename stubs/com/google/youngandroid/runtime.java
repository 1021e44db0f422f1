// Stands in for the block-language's runtime module (com.google.youngandroid.runtime) in this app:
// the current screen, setting component properties by name with their values coerced, calling
// component methods by name, and the REPL's way of adding components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Symbol;

import java.lang.reflect.Method;

import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  /** A built app is not the REPL. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /** Readies the module: its state is all set when the class loads. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Form thisForm() {
    return (Form) $Stthis$Mnform$St;
  }

  /** Sets a component's property through its setter, the value coerced by the type symbol. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object target = thisForm().lookupInFormEnvironment((Symbol) component);
    Method setter = Invoke.findMethod(target, property.toString(), 1);
    if (setter == null) {
      throw new NoSuchMethodException(target.getClass().getName() + "." + property);
    }
    return Invoke.invoke(setter, target, coerce(value, type.toString(), setter.getParameterTypes()[0]));
  }

  private static Object coerce(Object value, String type, Class<?> target) {
    switch (type) {
      case "number":
        Number number = value instanceof Number ? (Number) value : Double.valueOf(value.toString());
        return target == float.class ? (Object) number.floatValue() : (Object) number.intValue();
      case "text":
        return value.toString();
      case "boolean":
        return (Boolean) value;
      default:
        return value;
    }
  }

  /** Calls a component's method by name with the arguments in the list. */
  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    Object target = thisForm().lookupInFormEnvironment((Symbol) component);
    return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(target, method), args);
  }

  /** In the REPL: makes the component in its container at once and runs its property thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
      Object initPropsThunk) throws Throwable {
    Form form = thisForm();
    Object component = Invoke.make.apply2(componentType, form.lookupInFormEnvironment((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    return Scheme.applyToArgs.apply1(initPropsThunk);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object object) {
    thisForm().addToFormEnvironment(name, object);
  }
}

