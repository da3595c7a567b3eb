package app.explorer.event;

public abstract class DashboardAction {
    /**
     * The marker parameter is ignored, and subclasses pass null.
     */
    public DashboardAction(n9.g_2 marker) {}
}
