package app.explorer.intent;

public abstract class ExplorerEvent2 {
    public ExplorerEvent2(n9.g_2 marker) {
    }
}
