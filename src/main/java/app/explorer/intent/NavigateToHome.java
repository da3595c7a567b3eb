package app.explorer.intent;

/**
 * Stateless singleton. Only `instance` exists, so identity checks are enough.
 */
public final class NavigateToHome extends UiCommand {
    public static final NavigateToHome instance = new NavigateToHome();
    /** The same instance under the name callers use. */
    public static final NavigateToHome INSTANCE = instance;

    private NavigateToHome() {
    }
}
