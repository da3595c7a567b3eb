/*
 * Stateless abstract base for connection commands such as ResumeWhenConnected.
 */
package app.explorer.intent;

public abstract class ConnectionCommand {
    public ConnectionCommand() {
    }
}
