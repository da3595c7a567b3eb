package app.explorer.intent;

/**
 * Base of explorer states. The constructor ignores its marker argument.
 */
public abstract class ExplorerState {
    public ExplorerState(n9.g_2 marker) {
    }
}
