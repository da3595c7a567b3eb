/*
 * Row holder that pairs an IconTextItemBinding with its MusicItemAdapter. onBindViewHolder reads
 * the adapter's viewModelContract through this back-reference, and the binding's root becomes
 * itemView.
 */
package app.music.ui;

import app.binding.IconTextItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItemViewHolder extends RecyclerView.ViewHolder {
    public final MusicItemAdapter adapter;
    public final IconTextItemBinding binding;

    public MusicItemViewHolder(MusicItemAdapter adapter, IconTextItemBinding iconTextItemBinding) {
        super(iconTextItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(iconTextItemBinding, "binding");
        this.adapter = adapter;
        this.binding = iconTextItemBinding;
    }
}
