/*
 * Stateless BottomSheetEvent shared through INSTANCE; with no equals override in it or
 * BottomSheetEvent, instances compare by identity.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DismissBottomSheet extends app.explorer.event.BottomSheetEvent {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.DismissBottomSheet INSTANCE = new DismissBottomSheet(null);
    
    public DismissBottomSheet(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
