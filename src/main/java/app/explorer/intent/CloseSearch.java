package app.explorer.intent;

/**
 * Only `instance` exists, because the constructor is private.
 */
public final class CloseSearch extends ExplorerState {
    public static final CloseSearch instance = new CloseSearch();

    private CloseSearch() {
    }
}
