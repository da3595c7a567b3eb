package app.explorer.intent;

/**
 * Stateless singleton. The private constructor blocks other instances.
 */
public final class ShowSearchResults extends ExplorerState {
    public static final ShowSearchResults instance = new ShowSearchResults();

    private ShowSearchResults() {
    }
}
