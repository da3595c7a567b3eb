/*
 * Stateless DashboardAction shared through INSTANCE; it carries no data and overrides no equals,
 * hashCode or toString.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClearPhotos extends app.explorer.event.DashboardAction {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.ClearPhotos INSTANCE = new ClearPhotos(null);
    
    public ClearPhotos(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
