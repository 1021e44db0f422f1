// A small replacement of Kawa's kawa.lib.lists for this app: cons, reverse, and car, cdr, cadr,
// caddr and cadddr as procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Cxr("car", 0, false);
  public static final Procedure cdr = new Cxr("cdr", 0, true);
  public static final Procedure cadr = new Cxr("cadr", 1, false);
  public static final Procedure caddr = new Cxr("caddr", 2, false);
  public static final Procedure cadddr = new Cxr("cadddr", 3, false);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** Takes the cdr a number of times, then the car, or the last cdr itself. */
  private static class Cxr extends Procedure {
    private final int cdrs;
    private final boolean endsWithCdr;

    Cxr(String name, int cdrs, boolean endsWithCdr) {
      super(name);
      this.cdrs = cdrs;
      this.endsWithCdr = endsWithCdr;
    }

    @Override
    public Object applyN(Object[] args) {
      Pair pair = (Pair) args[0];
      for (int i = 0; i < cdrs; i++) {
        pair = (Pair) pair.getCdr();
      }
      return endsWithCdr ? pair.getCdr() : pair.getCar();
    }
  }
}
