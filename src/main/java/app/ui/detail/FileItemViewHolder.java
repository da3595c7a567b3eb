/*
 * Binds one file row through FileItemBindingImpl: each bind stores the file and the explorer view
 * model into the binding, then lets the base holder do its part. The getters expose the binding,
 * view model and resource provider kept here, and getFileEntity reads the file back from the
 * binding, so it reflects the most recent bind.
 */
package app.ui.detail;

import androidx.databinding.ViewDataBinding;

import app.binding.AbstractFileItemBinding;
import app.binding.FileItemBindingImpl;
import app.branding.FileIconResources;
import app.explorer.intent.ExplorerView;
import app.explorer.utils.BrandAwareContext;

import app.explorer.data.FileDataProvider;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

import listitems.FileItem;

public final class FileItemViewHolder extends BaseFileItemViewModel {
    public static final FileItemCompanion Companion = new FileItemCompanion(null);
    public final AbstractFileItemBinding binding3;
    public final ExplorerView viewModel3;
    public final BrandAwareContext resourceProvider9;

    public FileItemViewHolder(AbstractFileItemBinding binding, ExplorerView viewModel, BrandAwareContext resourceProvider, FileDataProvider dataProvider) {
        super(binding, viewModel, resourceProvider, dataProvider);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        this.binding3 = binding;
        this.viewModel3 = viewModel;
        this.resourceProvider9 = resourceProvider;
    }

    @Override
    public final void bind(FileItem item) {
        // Store each variable, flag it dirty, notify and schedule a rebind
        FileItemBindingImpl fileBinding = (FileItemBindingImpl) binding3;
        fileBinding.mFile = item.file;
        synchronized (fileBinding) {
            // Mask value 1 flags the file variable; the OR happens under the binding's monitor, so
            // concurrent changes to the mask keep each other's bits.
            fileBinding.mDirtyFlags |= 1L;
        }
        fileBinding.notifyPropertyChanged(3);
        fileBinding.requestRebind();
        FileItemBindingImpl presenterBinding = (FileItemBindingImpl) binding3;
        // Mask value 2 flags the presenter; both values are OR-ed in, so setting one never clears
        // the other.
        presenterBinding.mPresenter = viewModel3;
        synchronized (presenterBinding) {
            presenterBinding.mDirtyFlags |= 2L;
        }
        presenterBinding.notifyPropertyChanged(8);
        presenterBinding.requestRebind();
        // No executePendingBindings here, so the views take the new values when the scheduled
        // rebind runs rather than at once.
        super.bind(item);
    }

    @Override
    public final ViewDataBinding getBinding() {
        return binding3;
    }

    @Override
    public final FileIconResources getResourceProvider() {
        return resourceProvider9;
    }

    @Override
    public final ExplorerView getViewModel() {
        return viewModel3;
    }

    @Override
    public final FileEntity getFileEntity() {
        return binding3.mFile;
    }

    @Override
    public final BrandAwareContext getResourceProvider3() {
        return resourceProvider9;
    }
}
