package app.explorer.intent;

/**
 * Singleton command with no state. Use `instance`, because the constructor is private.
 */
public final class NavigateToRoot extends UiCommand {
    public static final NavigateToRoot instance = new NavigateToRoot();

    private NavigateToRoot() {
    }
}
