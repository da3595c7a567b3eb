package app.ui.support;

/**
 * Stateless holder, created only through the marker constructor.
 */
public final class ConstructorMarker {

    /**
     * The marker argument is unused and nothing is stored.
     */
    public ConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

}
