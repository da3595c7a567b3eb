/*
 * Keeps a concurrent map of handlers by name for one EventListenerRegistrar. createHandler rejects
 * names in b_2.c and names that already hold a handler. For the remaining names it builds a d_2 or
 * f_2 from the registrar and listener, stores it and returns a new HandlerRegistration, or returns
 * null.
 */
package app.measurement.handlers;

import Aa.c_2;

import K2.L_2;

import app.measurement.events.EventListenerRegistrar;

import c4.b_2;
import c4.d_2;
import c4.f_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceHandlerFactory implements MeasurementHandler {
  public static volatile ServiceHandlerFactory instance;

  public final EventListenerRegistrar registrar;

  public final ConcurrentHashMap handlers;

    public ServiceHandlerFactory(EventListenerRegistrar eventListenerRegistrar) {
      L_2.h(eventListenerRegistrar);
      this.registrar = eventListenerRegistrar;
      this.handlers = new ConcurrentHashMap();
    }

    public final HandlerRegistration createHandler(String str, c_2 listener) {
      // A name contained in b_2.c returns null without the map being read or changed.
      if (!b_2.c.contains(str)) {
        // An empty name skips the existing-handler check but matches none of the handler names
        // below, so it also ends with null.
        if (!str.isEmpty()) {
          ConcurrentHashMap handlerMap = this.handlers;
          // For example, a second call with "fiam" returns null here because the first call stored
          // its handler.
          if (handlerMap.containsKey(str) && handlerMap.get(str) != null) {
            return null;
          }
        }
        // Only "fiam" and "crash"/"clx" get a handler; any other name gets none
        Object handler = "fiam".equals(str) ? new d_2(this.registrar, listener) :
                ("crash".equals(str) || "clx".equals(str)) ? new f_2(this.registrar, listener) :
                null;
        if (handler != null) {
          // Storing the entry is what makes later calls with the same name return null at the
          // check above.
          this.handlers.put(str, handler);
          return new HandlerRegistration();
        }
      }
      return null;
    }
}
