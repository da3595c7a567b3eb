package app.explorer.intent;

/**
 * Singleton with no fields, so `==` identifies it.
 */
public final class ToggleViewType extends ExplorerAction {
    public static final ToggleViewType instance = new ToggleViewType();

    private ToggleViewType() {
    }
}
