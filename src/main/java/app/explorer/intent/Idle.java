/*
 * Explorer state with no fields, exposed as the shared INSTANCE; like Empty, it compares by
 * reference.
 */
package app.explorer.intent;

public final class Idle extends ExplorerState {

    public static final Idle INSTANCE = new Idle(null);

    public Idle(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
