/*
 * Stateless abstract base for UI commands such as the navigation singletons and SetContentView.
 */
package app.explorer.intent;

public abstract class UiCommand {
    public UiCommand() {
    }
}
