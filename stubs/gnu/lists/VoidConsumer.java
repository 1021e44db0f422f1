// A small replacement of Kawa's gnu.lists.VoidConsumer for this app: drops what is written.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
