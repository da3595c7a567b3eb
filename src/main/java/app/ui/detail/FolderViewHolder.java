/*
 * Holder for a row backed by FileVersionBaseBinding; it keeps the binding, the explorer view model
 * and the brand-aware provider, all null-checked after the base constructor has already taken the
 * binding's root view.
 */
package app.ui.detail;

import app.binding.FileVersionBaseBinding;
import app.explorer.utils.BrandAwareContext;
import app.explorer4.FileExplorerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FolderViewHolder extends BaseViewHolder {
    public final FileVersionBaseBinding binding;
    public final FileExplorerViewModel viewModel;
    public final BrandAwareContext resourceProvider;

    public FolderViewHolder(FileVersionBaseBinding binding, FileExplorerViewModel viewModel, BrandAwareContext resourceProvider) {
        super(binding, null);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.binding = binding;
        this.viewModel = viewModel;
        this.resourceProvider = resourceProvider;
    }
}
