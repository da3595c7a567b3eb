package app.explorer.intent;

public abstract class ExplorerAction {
    public ExplorerAction(n9.g_2 marker) {
    }

    @Override
    public String toString() {
        return getClass().getName();
    }
}
