package app.explorer.intent;

/**
 * Singleton counterpart of `ShowLoading`, reachable only through `instance`.
 */
public final class HideLoading extends NavigationCommand {

    public static final HideLoading instance = new HideLoading();
    /** The same instance under the name callers use. */
    public static final HideLoading INSTANCE = instance;

    private HideLoading() {
    }
}
