/*
 * Row holder for the shared accounts list. The binding's root view becomes the item view, and the
 * binding and progress view model stay available to SharedAccountsAdapter when it binds a row.
 */
package app.accounts;

import app.binding.AbstractAccountBinding;

import kotlin.jvm.internal.Intrinsics;

import app.branding.BrandedResources;

import app.sync2.BackupProgressViewModel;

import androidx.recyclerview.widget.RecyclerView;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final AbstractAccountBinding binding;
    public final BackupProgressViewModel viewModel;

    public AccountViewHolder(
            SharedAccountsAdapter sharedAccountsAdapter,
            AbstractAccountBinding abstractAccountBinding,
            BackupProgressViewModel backupProgressViewModel,
            BrandedResources resourceProvider) {
        // super must run first, so a null binding fails inside getRoot() before the named null
        // check below ever runs.
        super(abstractAccountBinding.getRoot());
        Intrinsics.checkNotNullParameter(abstractAccountBinding, "binding");
        Intrinsics.checkNotNullParameter(backupProgressViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.binding = abstractAccountBinding;
        this.viewModel = backupProgressViewModel;
    }
}
