/*
 * Stateless abstract base for navigation commands, including the loading toggles and the
 * destination targets.
 */
package app.explorer.intent;

public abstract class NavigationCommand {
    public NavigationCommand() {
    }
}
