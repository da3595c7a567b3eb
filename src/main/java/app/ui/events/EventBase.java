package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for events. The marker argument is ignored, and subclasses pass null.
 * Base with no state; the constructor ignores the marker argument.
 */
public abstract class EventBase {
    public EventBase(DefaultConstructorMarker marker) {
    }
}
