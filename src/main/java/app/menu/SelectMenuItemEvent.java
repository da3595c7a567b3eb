package app.menu;

import app.explorer.event.MenuEvent;

/**
 * Selects the item itemId of the dashboard's bottom navigation.
 */
public final class SelectMenuItemEvent extends MenuEvent {
    public final int itemId;

    public SelectMenuItemEvent(int itemId) {
        super(null);
        this.itemId = itemId;
    }
}
