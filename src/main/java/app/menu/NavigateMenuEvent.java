package app.menu;

import app.explorer.event.MenuEvent;

/**
 * Goes back to the destination destinationId of the dashboard's navigation graph.
 */
public final class NavigateMenuEvent extends MenuEvent {
    public final int destinationId;

    public NavigateMenuEvent(int destinationId) {
        super(null);
        this.destinationId = destinationId;
    }
}
