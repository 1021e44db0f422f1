// A small replacement of Kawa's gnu.expr.Language for this app: the language that is current by
// default.
package gnu.expr;

public class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
