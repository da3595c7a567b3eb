/*
 * A dashboard action with no data; the shared INSTANCE is compared by identity.
 */
package app.explorer.event;

public final class Collapse extends DashboardAction {
    public static final Collapse INSTANCE = new Collapse(null);

    public Collapse(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
