package app.explorer.intent;

/**
 * Stateless singleton. The private constructor blocks other instances.
 */
public final class ShowSearchResults extends ExplorerState {
    public static final ShowSearchResults instance = new ShowSearchResults();
    /** The same instance under the name callers use. */
    public static final ShowSearchResults INSTANCE = instance;

    private ShowSearchResults() {
    }
}
