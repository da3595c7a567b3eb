package app.music.ui;

import app.binding.AbstractInfoRowBinding;

import app.music.ui2.MusicButtonStyler;

import app.playlist.action.PlaylistActionViewModel;

import recycler.RowHolder;

import runtime.Checks;

/**
 * Track row holder. It keeps the adapter, view model and styler so that binding and click handling
 * can reach them from the row.
 */
public final class MusicFileViewHolder extends RowHolder {
    public final MusicFileAdapter adapter;
    public final AbstractInfoRowBinding binding;
    public final PlaylistActionViewModel viewModel;
    public final MusicButtonStyler resourceProvider;

    /**
     * The adapter is not checked and is stored as given.
     */
    public MusicFileViewHolder(MusicFileAdapter musicFileAdapter, AbstractInfoRowBinding abstractInfoRowBinding, PlaylistActionViewModel playlistActionViewModel, MusicButtonStyler musicButtonStyler) {
        Checks.checkParameter(abstractInfoRowBinding, "binding");
        Checks.checkParameter(playlistActionViewModel, "viewModel");
        Checks.checkParameter(musicButtonStyler, "resourceProvider");
        super(abstractInfoRowBinding.getRoot());
        this.adapter = musicFileAdapter;
        this.binding = abstractInfoRowBinding;
        this.viewModel = playlistActionViewModel;
        this.resourceProvider = musicButtonStyler;
    }
}
