/*
 * Stateless abstract base for permission commands, which CheckPermission extends.
 */
package app.explorer.intent;

public abstract class PermissionCommand {
    public PermissionCommand() {
    }
}
