// Stands in for the block-language runtime's ComponentContainer in this app: the screen or an
// arrangement, which the views of the components made in it are added to in creation order.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
