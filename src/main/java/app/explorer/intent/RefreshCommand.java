/*
 * Stateless abstract base for refresh commands, which StopRefresh extends.
 */
package app.explorer.intent;

public abstract class RefreshCommand {
    public RefreshCommand() {
    }
}
