package app.explorer.intent;

/**
 * Stateless singleton reached through `instance`.
 */
public final class FocusSearch extends ExplorerState {
    public static final FocusSearch instance = new FocusSearch();

    private FocusSearch() {
    }
}
