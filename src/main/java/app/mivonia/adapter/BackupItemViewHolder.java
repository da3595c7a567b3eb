package app.mivonia.adapter;

import androidx.databinding.o_2;

import n9.g_2;

import provider.BackupDataProvider;

import viewmodel.BackupViewModel;

/**
 * Adds only the ignored marker argument. Subclasses supply binding, viewModel and dataProvider.
 */
public abstract class BackupItemViewHolder extends BindableViewHolder {
    public BackupItemViewHolder(o_2 binding, BackupViewModel backupViewModel, BackupDataProvider backupDataProvider, g_2 marker) {
        super(binding, backupViewModel, backupDataProvider);
    }
}
