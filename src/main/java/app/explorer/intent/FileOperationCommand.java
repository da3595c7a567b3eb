/*
 * Stateless abstract base for file operation commands, which Prepare extends.
 */
package app.explorer.intent;

public abstract class FileOperationCommand {
    public FileOperationCommand() {
    }
}
