package app.explorer.intent;

public abstract class ExplorerAction {
    public ExplorerAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    @Override
    public String toString() {
        return getClass().getName();
    }

    // Lombok's generated constructors in the subclasses call the no-argument one.
    public ExplorerAction() {
    }
}
