/*
 * Abstract base for view events; its constructor ignores the marker, which subclasses pass as
 * null.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewEvent {
    public ViewEvent(DefaultConstructorMarker marker) {
    }
}
