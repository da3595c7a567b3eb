/*
 * Stateless abstract base for user message commands, which ShowSnack2 extends.
 */
package app.explorer.intent;

public abstract class MessageCommand {
    public MessageCommand() {
    }
}
