// A small replacement of Kawa's gnu.kawa.functions.IsEqual for this app: Scheme's equal?, with
// strings compared by content.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
  public static boolean apply(Object a, Object b) {
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    return Objects.equals(a, b);
  }
}
