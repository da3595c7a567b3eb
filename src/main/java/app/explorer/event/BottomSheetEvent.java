/*
 * Abstract base for bottom-sheet events; its constructor takes a marker argument and ignores it.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BottomSheetEvent {
    
    public BottomSheetEvent(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super();
    }
}
