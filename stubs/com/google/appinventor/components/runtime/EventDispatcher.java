// Stands in for the block-language runtime's EventDispatcher in this app: which dispatcher
// handles which component's event, and the firing of events to them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private record Registration(HandlesEventDispatching dispatcher, String componentName) {
  }

  private static final Map<String, Set<Registration>> registrations = new HashMap<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
        .add(new Registration(dispatcher, componentName));
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    Set<Registration> forEvent = registrations.get(eventName);
    if (forEvent != null) {
      forEvent.remove(new Registration(dispatcher, componentName));
    }
  }

  /** Drops every registration of the dispatcher, as a screen does when it is destroyed. */
  public static synchronized void removeDispatchDelegate(HandlesEventDispatching dispatcher) {
    for (Set<Registration> forEvent : registrations.values()) {
      forEvent.removeIf(registration -> registration.dispatcher() == dispatcher);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Fires an event of component: each dispatcher registered for the event runs the handler of its
   * component name, then the component's screen runs its "any component" handler. Returns whether
   * a handler ran through.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    ArrayList<Registration> forEvent;
    synchronized (EventDispatcher.class) {
      forEvent = new ArrayList<>(registrations.getOrDefault(eventName, Set.of()));
    }
    for (Registration registration : forEvent) {
      if (registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args)) {
        handled = true;
      }
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
