package app.explorer.intent;

/**
 * Base of explorer states. The constructor ignores its marker argument.
 */
public abstract class ExplorerState {
    public ExplorerState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    // Lombok's generated constructors in the subclasses call the no-argument one.
    public ExplorerState() {
    }
}
