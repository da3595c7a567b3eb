/*
 * Holds an AccountDetailsBaseBinding and a BrandAwareContext; the binding's root becomes the item
 * view, and both arguments are null-checked after the base constructor has run.
 */
package app.ui.detail;

import app.binding.AccountDetailsBaseBinding;
import app.explorer.utils.BrandAwareContext;

import kotlin.jvm.internal.Intrinsics;

public final class FileSortViewHolder extends BaseViewHolder {
    public final AccountDetailsBaseBinding binding;
    public final BrandAwareContext resourceProvider;

    public FileSortViewHolder(AccountDetailsBaseBinding binding, BrandAwareContext resourceProvider) {
        super(binding, null);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.binding = binding;
        this.resourceProvider = resourceProvider;
    }
}
