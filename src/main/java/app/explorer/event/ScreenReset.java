/*
 * Stateless ScreenEvent shared through INSTANCE; neither it nor ScreenEvent overrides equals, so
 * instances compare by identity.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenReset extends app.explorer.event.ScreenEvent {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.ScreenReset INSTANCE = new ScreenReset(null);
    
    public ScreenReset(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
