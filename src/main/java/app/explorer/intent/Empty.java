/*
 * Explorer state with no fields, exposed as the shared INSTANCE; equality is by reference.
 */
package app.explorer.intent;

public final class Empty extends ExplorerState {

    public static final Empty INSTANCE = new Empty(null);

    public Empty(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
