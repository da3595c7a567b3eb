package app.explorer.intent;

/**
 * Single shared instance with no state. Compare it by identity, since `equals` is not overridden.
 */
public final class NavigateUp extends UiCommand {
    public static final NavigateUp instance = new NavigateUp();
    /** The same instance under the name callers use. */
    public static final NavigateUp INSTANCE = instance;

    private NavigateUp() {
    }
}
