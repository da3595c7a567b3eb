package app.explorer.intent;

/**
 * Singleton with no fields, so `==` identifies it.
 */
public final class ToggleViewType extends ExplorerAction {
    public static final ToggleViewType instance = new ToggleViewType();
    /** The same instance under the name callers use. */
    public static final ToggleViewType INSTANCE = instance;

    private ToggleViewType() {
    }
}
