/*
 * List-style music item holder backed by an AbstractFileItemBinding. It stores its own binding,
 * view model and styler, and the overridden getters return these to the base classes. It wires a
 * click handler on the root layout. bind writes the item's FileEntity into the binding, marks it
 * dirty and requests a rebind, then defers to the base bind. getFileEntity reads back the entity
 * stored by the last bind.
 */
package app.music.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.AbstractFileItemBinding;
import app.binding.FileItemBindingImpl;

import app.branding.FileIconResources;

import app.explorer.intent.ExplorerView;

import listitems.FileItem;

import app.music.ui2.MusicButtonStyler;

import app.playlist.action.MusicBrowseViewModel;

import app.search2.ClickHandler;

import app.explorer.data.FileDataProvider;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.music.utils.MusicMetaData;

import kotlin.jvm.internal.Intrinsics;

public final class ListMusicItemHolder extends MusicItemHolderBase {
    /**
     * Static instance built once with a null marker.
     */
    public static final GridMusicItemHolderCompanion COMPANION = new GridMusicItemHolderCompanion(null);
    public final AbstractFileItemBinding listBinding;
    public final MusicBrowseViewModel listViewModel;
    public final MusicButtonStyler listResourceProvider;

    public ListMusicItemHolder(AbstractFileItemBinding fileNameRowBinding, MusicBrowseViewModel viewModel, MusicButtonStyler musicButtonStyler, FileDataProvider fileDataProvider, MusicMetaData musicMetaData) {
        super(fileNameRowBinding, viewModel, musicButtonStyler, fileDataProvider, musicMetaData, null);
        Intrinsics.checkNotNullParameter(fileNameRowBinding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(musicButtonStyler, "resourceProvider");
        Intrinsics.checkNotNullParameter(fileDataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(musicMetaData, "metaData");
        this.listBinding = fileNameRowBinding;
        this.listViewModel = viewModel;
        this.listResourceProvider = musicButtonStyler;
        // Clicks on the root layout go to a ClickHandler built with 11 and this holder, the same
        // handler kind the grid holder uses.
        View view = fileNameRowBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(view, "parentLayout");
        view.setOnClickListener(new ClickHandler(11, this));
    }

    @Override
    public final void bind(FileItem fileItem) {
        AbstractFileItemBinding fileNameRowBinding = this.listBinding;
        FileEntity fileEntity = fileItem.file;
        // Requires the concrete FileItemBindingImpl; any other AbstractFileItemBinding throws
        // ClassCastException here.
        FileItemBindingImpl fileNameRowBindingImpl = (FileItemBindingImpl) fileNameRowBinding;
        fileNameRowBindingImpl.mFile = fileEntity;
        // The dirty bit is set under the binding's own monitor, and only then are observers
        // notified and a rebind scheduled, so the stored file reaches the views on the next pass.
        synchronized (fileNameRowBindingImpl) {
            fileNameRowBindingImpl.mDirtyFlags |= 1L;
        }
        fileNameRowBindingImpl.notifyPropertyChanged(3);
        fileNameRowBindingImpl.requestRebind();
        this.listBinding.getClass();
        // Delegation comes last, once the binding already holds the new entity.
        super.bind(fileItem);
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.listBinding;
    }

    @Override
    public final FileIconResources getResourceProvider() {
        return this.listResourceProvider;
    }

    @Override
    public final ExplorerView getViewModel() {
        return this.listViewModel;
    }

    @Override
    public final FileEntity getFileEntity() {
        // Returns the entity from the most recent bind, read from the binding rather than from a
        // field of this holder.
        return this.listBinding.mFile;
    }

    @Override
    public final MusicButtonStyler getMusicResources() {
        return this.listResourceProvider;
    }
}
