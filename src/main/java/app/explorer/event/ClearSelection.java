/*
 * Stateless ImageEvent shared through INSTANCE; neither it nor ImageEvent overrides equals, so
 * comparison is by identity.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClearSelection extends app.explorer.event.ImageEvent {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.ClearSelection INSTANCE = new ClearSelection(null);
    
    public ClearSelection(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
