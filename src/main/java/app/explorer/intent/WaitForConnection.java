package app.explorer.intent;

/**
 * Singleton with no state. Callers use `instance`.
 */
public final class WaitForConnection extends ConnectionCommand {

    public static final WaitForConnection instance = new WaitForConnection();
    /** The same instance under the name callers use. */
    public static final WaitForConnection INSTANCE = instance;

    private WaitForConnection() {
    }
}
