package app.explorer.event;

public abstract class PermissionAction {
    /**
     * The marker parameter is ignored, and subclasses pass null.
     */
    public PermissionAction(n9.g_2 marker) {}
}
