/*
 * Stateless ToolbarEvent shared through INSTANCE; neither it nor ToolbarEvent overrides equals, so
 * it compares by identity.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HideToolbar extends app.explorer.event.ToolbarEvent {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.HideToolbar INSTANCE = new HideToolbar(null);
    
    public HideToolbar(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
