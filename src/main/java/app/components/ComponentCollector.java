/*
 * Copies every component a ComponentRegistrar returns into a new list, keeping the registrar's
 * order, and each call builds its own list.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import d4.Component;
import d4.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComponentCollector implements ComponentRegistrarProcessor {
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            // getClass() makes a null component throw NullPointerException here before it can
            // enter the list.
            component.getClass();
            arrayList.add(component);
        }
        return arrayList;
    }
}
