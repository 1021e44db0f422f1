// A small replacement of Kawa's gnu.kawa.reflect.Invoke for this app: make builds an object of a
// named class through its public constructor of one argument, and invokeMethod calls an object's
// public method by name. What the called code throws is passed on as itself.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
  public static final Procedure make = new Procedure("make") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
      for (Constructor<?> constructor : type.getConstructors()) {
        Class<?>[] parameters = constructor.getParameterTypes();
        if (parameters.length == 1 && parameters[0].isInstance(args[1])) {
          try {
            return constructor.newInstance(args[1]);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(type.getName() + " has no public constructor taking " + args[1]);
    }
  };

  /** Calls the public method of that name which takes as many arguments as given. */
  public static Object invokeMethod(Object target, String name, Object... args) throws Throwable {
    Method method = findMethod(target, name, args.length);
    if (method == null) {
      throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }
    return invoke(method, target, args);
  }

  /** Calls the method, passing on what it throws as itself. */
  public static Object invoke(Method method, Object target, Object... args) throws Throwable {
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public static Method findMethod(Object target, String name, int argumentCount) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == argumentCount) {
        return method;
      }
    }
    return null;
  }
}
