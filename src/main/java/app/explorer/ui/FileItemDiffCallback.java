package app.explorer.ui;

import listitems.ListItem;

import z0.t_2;

/**
 * Items match by item id, so a changed item with the same id is updated in place rather than
 * replaced.
 */
public final class FileItemDiffCallback extends t_2 {
    @Override
    public final boolean b(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        return oldItem.getItemId() == newItem.getItemId();
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        // Contents count as unchanged only when ListItem.equals holds.
        return oldItem.equals(newItem);
    }
}
