/*
 * Tells DiffUtil that two SortableItems are the same row when their sort keys compare equal with
 * ==, and unchanged when equals holds.
 */
package app.ui.detail;

import app.files.sort.SortableItem;

import androidx.recyclerview.widget.DiffUtil;

public final class FileItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((SortableItem) obj).equals((SortableItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((SortableItem) obj).sortKey() == ((SortableItem) obj2).sortKey();
    }
}
