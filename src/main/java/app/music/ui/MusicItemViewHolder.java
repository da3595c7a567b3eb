package app.music.ui;

import app.binding.IconTextItemBinding;

import recycler.RowHolder;

import runtime.Checks;

public final class MusicItemViewHolder extends RowHolder {
    public final MusicItemAdapter adapter;
    public final IconTextItemBinding binding;

    /**
     * The binding is checked before super because its root becomes the item view. The adapter is
     * not checked.
     */
    public MusicItemViewHolder(MusicItemAdapter adapter, IconTextItemBinding iconTextItemBinding) {
        Checks.checkParameter(iconTextItemBinding, "binding");
        super(iconTextItemBinding.getRoot());
        this.adapter = adapter;
        this.binding = iconTextItemBinding;
    }
}
