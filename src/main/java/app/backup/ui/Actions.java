/*
 * Holds one static companion instance, created when the class loads.
 */
package app.backup.ui;

public abstract class Actions {
    public static final ActionsCompanion Companion;

    static {
        Companion = new ActionsCompanion(null);
    }
}
