/*
 * Abstract base for data events; the marker constructor argument is ignored.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DataEvent {
    
    public DataEvent(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super();
    }
}
