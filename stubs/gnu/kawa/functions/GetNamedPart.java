// A small replacement of Kawa's gnu.kawa.functions.GetNamedPart for this app: getNamedPart gives
// a procedure that calls the object's public method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure("get-named-part") {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String method = args[1].toString();
      return new Procedure(method) {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          return Invoke.invokeMethod(target, method, methodArgs);
        }
      };
    }
  };
}
