package app.explorer.intent;

/**
 * Single shared instance with no state. Compare it by identity, since `equals` is not overridden.
 */
public final class NavigateUp extends UiCommand {
    public static final NavigateUp instance = new NavigateUp();

    private NavigateUp() {
    }
}
