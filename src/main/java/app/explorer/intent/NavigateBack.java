package app.explorer.intent;

/**
 * Stateless singleton. The private constructor keeps `instance` the only object, so `==`
 * identifies it.
 */
public final class NavigateBack extends UiCommand {
    public static final NavigateBack instance = new NavigateBack();
    /** The same instance under the name callers use. */
    public static final NavigateBack INSTANCE = instance;

    private NavigateBack() {
    }
}
