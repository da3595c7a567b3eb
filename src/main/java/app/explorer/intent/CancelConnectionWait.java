package app.explorer.intent;

/**
 * Stateless singleton exposed through `instance`.
 */
public final class CancelConnectionWait extends ConnectionCommand {
    public static final CancelConnectionWait instance = new CancelConnectionWait();

    private CancelConnectionWait() {
    }
}
