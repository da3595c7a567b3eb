package app.explorer.intent;

public abstract class ExplorerAction {
    public ExplorerAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    @Override
    public String toString() {
        return getClass().getName();
    }
}
