/*
 * Abstract base for image events; the marker constructor argument is ignored.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ImageEvent {
    
    public ImageEvent(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super();
    }
}
