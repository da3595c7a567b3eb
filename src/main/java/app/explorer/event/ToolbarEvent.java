/*
 * Abstract base for toolbar events; the marker constructor argument is ignored.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ToolbarEvent {
    
    public ToolbarEvent(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super();
    }
}
