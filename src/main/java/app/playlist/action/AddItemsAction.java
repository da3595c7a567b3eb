/*
 * Action holding the menu items to add, with equality, hashing and text all taken from that single
 * list.
 */
package app.playlist.action;

import java.util.List;
import java.util.Objects;
import listitems.MusicHomeMenuItem;

/**
 * Adds a list of items.
 *
 * @property items list of items to be added
 */
//超类 AddItemsBase
public final class AddItemsAction extends AddItemsBase {
    public final List<MusicHomeMenuItem> items;

    public AddItemsAction(List<MusicHomeMenuItem> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddItemsAction)) {
            return false;
        }
        // Lists compare element by element in order, so two actions built from different list
        // objects holding the same items are equal.
        return Objects.equals(items, ((AddItemsAction) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "AddItems(items=" + items + ")";
    }
}
