/*
 * A dashboard action with no data; the shared INSTANCE is compared by identity.
 */
package app.explorer.event;

public final class Reload extends DashboardAction {
    public static final Reload INSTANCE = new Reload(null);

    public Reload(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
