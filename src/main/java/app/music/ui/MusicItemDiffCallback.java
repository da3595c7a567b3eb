package app.music.ui;

import listitems.MusicHomeMenuItem;

import androidx.recyclerview.widget.DiffUtil;

public final class MusicItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The same item means fully equal.
        return ((MusicHomeMenuItem) oldItem).equals((MusicHomeMenuItem) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        MusicHomeMenuItem musicHomeMenuItem = (MusicHomeMenuItem) oldItem;
        MusicHomeMenuItem musicHomeMenuItem2 = (MusicHomeMenuItem) newItem;
        // Contents match whenever viewItemId is equal, even if other fields differ.
        return musicHomeMenuItem.viewItemId == musicHomeMenuItem2.viewItemId;
    }
}
