package app.briefcase.explorer;

public abstract class ActionTabToExplorerHolder {

    /**
     * Built once, at class load time.
     */
    public static final ActionTabToExplorerCompanion Companion = new ActionTabToExplorerCompanion(null);
}
