/*
 * A return action with no data, shared through INSTANCE and compared by identity.
 */
package app.explorer.event;

public final class Cancel extends ReturnAction {
    public static final Cancel INSTANCE = new Cancel(null);

    public Cancel(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
