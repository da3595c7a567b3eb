package app.explorer.intent;

/**
 * Stateless singleton exposed through `instance`.
 */
public final class CancelConnectionWait extends ConnectionCommand {
    public static final CancelConnectionWait instance = new CancelConnectionWait();
    /** The same instance under the name callers use. */
    public static final CancelConnectionWait INSTANCE = instance;

    private CancelConnectionWait() {
    }
}
