/*
 * Abstract intermediate view holder for backup list rows; it forwards binding, view model and data
 * provider unchanged to BindableViewHolder and ignores the marker.
 */
package app.mivonia.adapter;

import androidx.databinding.o_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import provider.BackupDataProvider;

import viewmodel.BackupViewModel;

public abstract class BackupItemViewHolder extends BindableViewHolder {
    public BackupItemViewHolder(o_2 binding, BackupViewModel backupViewModel, BackupDataProvider backupDataProvider, DefaultConstructorMarker marker) {
        super(binding, backupViewModel, backupDataProvider);
    }
}
