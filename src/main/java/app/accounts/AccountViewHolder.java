package app.accounts;

import app.binding.AbstractAccountBinding;

import n9.l_2;

import resources.ResourceProvider;

import viewmodels.BackupProgressViewModel;

import z0.t0_2;

/**
 * Holds the binding and view model for one account row; the adapter and resource provider
 * arguments are not stored.
 */
public final class AccountViewHolder extends t0_2 {
    public final AbstractAccountBinding binding;
    public final BackupProgressViewModel viewModel;

    public AccountViewHolder(
            SharedAccountsAdapter sharedAccountsAdapter,
            AbstractAccountBinding abstractAccountBinding,
            BackupProgressViewModel backupProgressViewModel,
            ResourceProvider resourceProvider) {
        super(abstractAccountBinding.d);
        l_2.f(abstractAccountBinding, "binding");
        l_2.f(backupProgressViewModel, "viewModel");
        l_2.f(resourceProvider, "resourceProvider");
        this.binding = abstractAccountBinding;
        this.viewModel = backupProgressViewModel;
    }
}
