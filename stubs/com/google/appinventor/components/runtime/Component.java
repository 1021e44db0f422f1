// Stands in for the block-language runtime's Component in this app: what every component and
// the screen are. Its events go to the screen that it belongs to.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
