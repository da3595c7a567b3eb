package app.explorer.intent;

/**
 * Singleton paired with `HideLoading`. Neither one carries state.
 */
public final class ShowLoading extends NavigationCommand {

    public static final ShowLoading instance = new ShowLoading();
    /** The same instance under the name callers use. */
    public static final ShowLoading INSTANCE = instance;

    private ShowLoading() {
    }
}
