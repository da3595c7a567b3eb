package app.explorer.intent;

/**
 * Stateless singleton. Only `instance` exists, so identity checks are enough.
 */
public final class NavigateToHome extends UiCommand {
    public static final NavigateToHome instance = new NavigateToHome();

    private NavigateToHome() {
    }
}
