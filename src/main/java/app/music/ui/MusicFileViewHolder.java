/*
 * Holds one track row's binding together with the view model, styler and owning adapter that
 * onBindViewHolder reads. The adapter reference lets binding code pass the adapter to its static
 * styleTrackRow.
 */
package app.music.ui;

import app.binding.AbstractInfoRowBinding;

import app.music.ui2.MusicButtonStyler;

import app.playlist.action.PlaylistActionViewModel;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MusicFileViewHolder extends RecyclerView.ViewHolder {
    public final MusicFileAdapter adapter;
    public final AbstractInfoRowBinding binding;
    public final PlaylistActionViewModel viewModel;
    public final MusicButtonStyler resourceProvider;

    public MusicFileViewHolder(MusicFileAdapter musicFileAdapter, AbstractInfoRowBinding abstractInfoRowBinding, PlaylistActionViewModel playlistActionViewModel, MusicButtonStyler musicButtonStyler) {
        // The binding's root becomes itemView. Because super must come first, a null binding fails
        // on getRoot before its named check is reached.
        super(abstractInfoRowBinding.getRoot());
        Intrinsics.checkNotNullParameter(abstractInfoRowBinding, "binding");
        Intrinsics.checkNotNullParameter(playlistActionViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(musicButtonStyler, "resourceProvider");
        this.adapter = musicFileAdapter;
        this.binding = abstractInfoRowBinding;
        this.viewModel = playlistActionViewModel;
        this.resourceProvider = musicButtonStyler;
    }
}
