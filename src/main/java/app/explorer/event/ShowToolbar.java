/*
 * Stateless ToolbarEvent shared through INSTANCE; neither it nor ToolbarEvent overrides equals, so
 * comparison is by identity.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShowToolbar extends app.explorer.event.ToolbarEvent {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.ShowToolbar INSTANCE = new ShowToolbar(null);
    
    public ShowToolbar(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
