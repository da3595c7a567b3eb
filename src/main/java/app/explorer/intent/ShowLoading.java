package app.explorer.intent;

/**
 * Singleton paired with `HideLoading`. Neither one carries state.
 */
public final class ShowLoading extends NavigationCommand {

    public static final ShowLoading instance = new ShowLoading();

    private ShowLoading() {
    }
}
