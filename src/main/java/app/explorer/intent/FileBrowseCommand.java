/*
 * Stateless abstract base for folder-browsing commands, which OpenFolder extends.
 */
package app.explorer.intent;

public abstract class FileBrowseCommand {
    public FileBrowseCommand() {
    }
}
