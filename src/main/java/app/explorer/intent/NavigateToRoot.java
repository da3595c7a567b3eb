package app.explorer.intent;

/**
 * Singleton command with no state. Use `instance`, because the constructor is private.
 */
public final class NavigateToRoot extends UiCommand {
    public static final NavigateToRoot instance = new NavigateToRoot();
    /** The same instance under the name callers use. */
    public static final NavigateToRoot INSTANCE = instance;

    private NavigateToRoot() {
    }
}
