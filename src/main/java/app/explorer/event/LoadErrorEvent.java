/*
 * Abstract base for load-error events; the marker constructor argument is ignored.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadErrorEvent {
    
    public LoadErrorEvent(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super();
    }
}
