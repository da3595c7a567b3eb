/*
 * DiffUtil callback matching list items by id and comparing contents with equals.
 */
package app.explorer.ui;

import listitems.ListItem;

import androidx.recyclerview.widget.DiffUtil;

public final class FileItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        return oldItem.getItemId() == newItem.getItemId();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        // Same id but unequal contents marks the item as changed, so it is rebound in place rather
        // than removed and inserted.
        return oldItem.equals(newItem);
    }
}
