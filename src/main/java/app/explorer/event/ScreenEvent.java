/*
 * Abstract base for screen events; the marker constructor argument is ignored.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenEvent {
    
    public ScreenEvent(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super();
    }
}
