/*
 * Stateless ToolbarEvent shared through INSTANCE; neither it nor ToolbarEvent overrides equals, so
 * instances compare by identity.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClearToolbar extends app.explorer.event.ToolbarEvent {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.ClearToolbar INSTANCE = new ClearToolbar(null);
    
    public ClearToolbar(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
