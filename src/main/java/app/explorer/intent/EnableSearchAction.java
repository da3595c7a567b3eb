package app.explorer.intent;

/**
 * Singleton with no payload, exposed through `instance`.
 */
public final class EnableSearchAction extends ExplorerState {
    public static final EnableSearchAction instance = new EnableSearchAction();
    /** The same instance under the name callers use. */
    public static final EnableSearchAction INSTANCE = instance;

    private EnableSearchAction() {
    }
}
