/*
 * A load action with no data; the shared INSTANCE is compared by identity.
 */
package app.explorer.event;

public final class Finish extends LoadAction {
    public static final Finish INSTANCE = new Finish(null);

    public Finish(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
