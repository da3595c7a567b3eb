package app.explorer.intent;

/**
 * Singleton with no payload, exposed through `instance`.
 */
public final class ClearSearchHint extends ExplorerState {
    public static final ClearSearchHint instance = new ClearSearchHint();
    /** The same instance under the name callers use. */
    public static final ClearSearchHint INSTANCE = instance;

    private ClearSearchHint() {
    }
}
