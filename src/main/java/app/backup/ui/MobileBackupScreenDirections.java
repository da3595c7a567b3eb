/*
 * Exposes one shared ActionFactory for building navigation actions from the mobile backup screen.
 */
package app.backup.ui;

public abstract class MobileBackupScreenDirections {
    public static final ActionFactory actions = new ActionFactory(null);
}
