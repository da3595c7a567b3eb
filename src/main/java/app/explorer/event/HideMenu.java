/*
 * Stateless MenuEvent shared through INSTANCE; without an equals override here or in MenuEvent,
 * instances compare by identity.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HideMenu extends app.explorer.event.MenuEvent {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.HideMenu INSTANCE = new HideMenu(null);
    
    public HideMenu(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
