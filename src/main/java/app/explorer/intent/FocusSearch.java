package app.explorer.intent;

/**
 * Stateless singleton reached through `instance`.
 */
public final class FocusSearch extends ExplorerState {
    public static final FocusSearch instance = new FocusSearch();
    /** The same instance under the name callers use. */
    public static final FocusSearch INSTANCE = instance;

    private FocusSearch() {
    }
}
