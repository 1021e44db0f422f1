// A small replacement of Kawa's gnu.expr.ModuleInfo for this app. A built app looks no module up
// by name, so registering one keeps nothing.
package gnu.expr;

public class ModuleInfo {
  public static void register(Object module) {
  }
}
