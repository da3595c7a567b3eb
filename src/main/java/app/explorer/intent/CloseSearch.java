package app.explorer.intent;

/**
 * Only `instance` exists, because the constructor is private.
 */
public final class CloseSearch extends ExplorerState {
    public static final CloseSearch instance = new CloseSearch();
    /** The same instance under the name callers use. */
    public static final CloseSearch INSTANCE = instance;

    private CloseSearch() {
    }
}
