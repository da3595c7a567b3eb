package app.music.ui;

import listitems.MusicHomeMenuItem;

import androidx.recyclerview.widget.DiffUtil;

public final class MusicItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The same item means an equal viewItemId.
        return ((MusicHomeMenuItem) oldItem).viewItemId == ((MusicHomeMenuItem) newItem).viewItemId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        MusicHomeMenuItem musicHomeMenuItem = (MusicHomeMenuItem) oldItem;
        MusicHomeMenuItem musicHomeMenuItem2 = (MusicHomeMenuItem) newItem;
        // Contents match only when the items are fully equal.
        return musicHomeMenuItem.equals(musicHomeMenuItem2);
    }
}
