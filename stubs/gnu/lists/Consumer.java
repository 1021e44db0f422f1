// A small replacement of Kawa's gnu.lists.Consumer for this app: where results are written.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
