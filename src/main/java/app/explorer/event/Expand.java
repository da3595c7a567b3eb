/*
 * A dashboard action with no data; the shared INSTANCE is compared by identity.
 */
package app.explorer.event;

public final class Expand extends DashboardAction {
    public static final Expand INSTANCE = new Expand(null);

    public Expand(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
