/*
 * Stateless abstract base for list update commands such as ListData and LoadNextPage.
 */
package app.explorer.intent;

public abstract class ListCommand {
    public ListCommand() {
    }
}
