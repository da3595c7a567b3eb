/*
 * Stateless abstract base for listener commands, which AddCompleteListener extends.
 */
package app.explorer.intent;

public abstract class ListenerCommand {
    public ListenerCommand() {
    }
}
