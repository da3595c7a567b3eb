/*
 * Abstract base for list view holders that are filled from a CacheMode item through bind; the
 * constructor hands binding.d to t0_2.
 */
package app.mivonia.adapter;

import androidx.databinding.o_2;

import item.CacheMode;

import provider.BackupDataProvider;

import viewmodel.BackupViewModel;

import z0.t0_2;

public abstract class BindableViewHolder extends t0_2 {
    public BindableViewHolder(o_2 binding, BackupViewModel backupViewModel, BackupDataProvider backupDataProvider) {
        // binding is dereferenced here before its null check, so a null binding throws
        // NullPointerException instead of the named parameter error.
        super(binding.d);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupViewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupDataProvider, "dataProvider");
    }

    public abstract void bind(CacheMode cacheMode);
}
