/*
 * Stateless ImageEvent shared through INSTANCE; no equals override exists here or in ImageEvent,
 * so comparison is by identity.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HideLoading extends app.explorer.event.ImageEvent {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.HideLoading INSTANCE = new HideLoading(null);
    
    public HideLoading(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
