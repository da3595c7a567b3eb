/*
 * Concrete explorer holder that keeps its own references to the binding and view model and returns
 * them from the overridden getters; it never supplies a file entity.
 */
package app.explorer.ui;

import androidx.databinding.ViewDataBinding;

import app.binding.AbstractCardBinding;

import app.branding.FileIconResources;

import app.explorer.data.FileDataProvider;

import app.explorer.intent.ExplorerView;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class FileExplorerViewHolder extends BaseFileExplorerViewHolder {

    /**
     * Created once when the class loads, with a null marker.
     */
    public static final FileExplorerCompanion Companion = new FileExplorerCompanion(null);

    public final AbstractCardBinding binding2;

    public final ExplorerView viewModel2;

    public FileExplorerViewHolder(AbstractCardBinding binding, ExplorerView viewModel,
                                  FileIconResources resourceProvider, FileDataProvider dataProvider) {
        // Java runs super first, so the base constructor receives the arguments before the null
        // checks below.
        super(binding, viewModel, resourceProvider, dataProvider, null);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        this.binding2 = binding;
        // viewModel2 is what FileExplorerClickListener casts to FileExplorerViewModel.
        this.viewModel2 = viewModel;
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding2;
    }

    @Override
    public final FileEntity getFileEntity() {
        // Always null; callers must cope with no entity.
        return null;
    }

    @Override
    public final ExplorerView getViewModel() {
        return this.viewModel2;
    }
}
