/*
 * Base for dashboard events; its constructor ignores the marker argument it receives.
 */
package app.explorer.event;

public abstract class DashboardAction {
    public DashboardAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
