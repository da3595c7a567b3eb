/*
 * Grid-style music item holder backed by an AbstractFileRowBinding. The constructor keeps its own
 * references to the binding, view model and styler, and the overridden getters return these so the
 * base classes read them. It also wires a click handler on the row container. bind pushes the
 * item's FileEntity into the binding before delegating to the base bind, and getFileEntity later
 * reads that same entity back from the binding.
 */
package app.music.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.AbstractFileRowBinding;
import app.binding.FileRowBindingImpl;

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

public final class GridMusicItemHolder extends MusicItemHolderBase {
    /**
     * Static instance built once with a null marker.
     */
    public static final BaseMusicItemHolderCompanion COMPANION = new BaseMusicItemHolderCompanion(null);
    public final AbstractFileRowBinding gridBinding;
    public final MusicBrowseViewModel gridViewModel;
    public final MusicButtonStyler gridResourceProvider;

    public GridMusicItemHolder(AbstractFileRowBinding fileRowBinding, MusicBrowseViewModel viewModel, MusicButtonStyler musicButtonStyler, FileDataProvider fileDataProvider, MusicMetaData musicMetaData) {
        super(fileRowBinding, viewModel, musicButtonStyler, fileDataProvider, musicMetaData, null);
        Intrinsics.checkNotNullParameter(fileRowBinding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(musicButtonStyler, "resourceProvider");
        Intrinsics.checkNotNullParameter(fileDataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(musicMetaData, "metaData");
        this.gridBinding = fileRowBinding;
        this.gridViewModel = viewModel;
        this.gridResourceProvider = musicButtonStyler;
        // Clicks anywhere on the row container go to a ClickHandler built with 11 and this holder.
        View view = fileRowBinding.rowContainer;
        Intrinsics.checkNotNullExpressionValue(view, "parentLayout");
        view.setOnClickListener(new ClickHandler(11, this));
    }

    @Override
    public final void bind(FileItem fileItem) {
        AbstractFileRowBinding fileRowBinding = this.gridBinding;
        FileEntity fileEntity = fileItem.file;
        // The cast requires the concrete FileRowBindingImpl; any other AbstractFileRowBinding
        // makes bind throw ClassCastException.
        FileRowBindingImpl fileRowBindingImpl = (FileRowBindingImpl) fileRowBinding;
        fileRowBindingImpl.mFile = fileEntity;
        // The dirty bit is set while holding the binding's monitor. Only after that are observers
        // notified and a rebind requested, so the new file is picked up on the next binding pass.
        synchronized (fileRowBindingImpl) {
            fileRowBindingImpl.mDirtyFlags |= 1L;
        }
        fileRowBindingImpl.notifyPropertyChanged(3);
        fileRowBindingImpl.requestRebind();
        this.gridBinding.getClass();
        // The base bind runs last, after the binding already holds the new entity.
        super.bind(fileItem);
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.gridBinding;
    }

    @Override
    public final FileIconResources getResourceProvider() {
        return this.gridResourceProvider;
    }

    @Override
    public final ExplorerView getViewModel() {
        return this.gridViewModel;
    }

    @Override
    public final FileEntity getFileEntity() {
        // Returns whatever entity the most recent bind stored in the binding.
        return this.gridBinding.mFile;
    }

    @Override
    public final MusicButtonStyler getMusicResources() {
        return this.gridResourceProvider;
    }
}
