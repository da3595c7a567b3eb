/*
 * Stateless DashboardAction shared through INSTANCE; it carries no data and overrides no equals,
 * hashCode or toString.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShowEmptyState extends app.explorer.event.DashboardAction {
    @org.jetbrains.annotations.NotNull
    public static final app.explorer.event.ShowEmptyState INSTANCE = new ShowEmptyState(null);
    
    public ShowEmptyState(@org.jetbrains.annotations.Nullable
    DefaultConstructorMarker marker) {
        super(marker);
    }
}
