/*
 * Click handler for one backup-set row, chosen by $clickType: 0 handles a tap on the row layout
 * and any other value a tap on the remove button, as wired in BackupSetItemViewHolder.bind. Both
 * branches cast the holder's view model to FileDetailViewModel and hand a job built from the
 * backup set to com.bumptech.glide.d_2.G together with the result of w0_2.g on that view model; on
 * completion invoke returns kotlin.Unit.INSTANCE.
 */
package app.mivonia.adapter;

import android.view.View;

import androidx.lifecycle.w0_2;

import app.filedetail.CheckConnectionCoroutine;
import app.filedetail.EmitEventJob;
import app.filedetail.FileDetailViewModel;
import app.filedetail.FileValidationJob;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.utils.FileType;

import entity.BackupSet;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import viewmodel.BackupViewModel;

public final class BackupSetClickListener implements Function1 {
    /**
     * Selects the branch in invoke; BackupSetItemViewHolder passes 0 for the row and 1 for the
     * remove button.
     */
    public final int $clickType;
    public final BackupSet backupSet;
    public final BackupSetItemViewHolder item;

    public BackupSetClickListener(BackupSet backupSet, BackupSetItemViewHolder backupSetItemViewHolder, int i) {
        this.$clickType = i;
        this.backupSet = backupSet;
        this.item = backupSetItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        FileDetailViewModel fileDetailViewModel;
        switch (this.$clickType) {
            case 0:
                View view = (View) obj;
                BackupSet backupSet = this.backupSet;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSet, "$backupSet");
                BackupSetItemViewHolder backupSetItemViewHolder = this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSetItemViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Active sets are ignored on a row tap; only an inactive set starts a
                // FileValidationJob.
                if (!backupSet.isActive()) {
                    // The cast throws ClassCastException when the holder's view model is not a
                    // FileDetailViewModel.
                    FileDetailViewModel fileDetailViewModel2 = (FileDetailViewModel) backupSetItemViewHolder.viewModel;
                    // getClass() serves as a null check on the view model before it is used.
                    fileDetailViewModel2.getClass();
                    // Describes the backup set as a folder entity with the set's id and name, so
                    // FileValidationJob receives it in file form.
                    FileEntity fileEntity = new FileEntity();
                    fileEntity.setId(backupSet.id);
                    fileEntity.setName(backupSet.name);
                    fileEntity.setType(FileType.FOLDER);
                    FileEntity fileEntity2 = fileDetailViewModel2.file;
                    // The parent link is set only when the view model already holds a file;
                    // otherwise no parent is set here.
                    if (fileEntity2 != null) {
                        fileEntity.setParentFile(fileEntity2);
                    }
                    com.bumptech.glide.d_2.G(w0_2.g(fileDetailViewModel2), null, 0, new FileValidationJob(fileDetailViewModel2, fileEntity, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                BackupSet backupSet2 = this.backupSet;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSet2, "$backupSet");
                BackupSetItemViewHolder backupSetItemViewHolder2 = this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSetItemViewHolder2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
                // Shared sets start an EmitEventJob and unshared sets a CheckConnectionCoroutine,
                // both built with the view model and the backup set.
                boolean z10 = backupSet2.shared;
                BackupViewModel backupViewModel = backupSetItemViewHolder2.viewModel;
                if (z10) {
                    fileDetailViewModel = (FileDetailViewModel) backupViewModel;
                    fileDetailViewModel.getClass();
                    com.bumptech.glide.d_2.G(w0_2.g(fileDetailViewModel), null, 0, new EmitEventJob(fileDetailViewModel, backupSet2, null), 3);
                } else {
                    if (z10) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fileDetailViewModel = (FileDetailViewModel) backupViewModel;
                    fileDetailViewModel.getClass();
                    com.bumptech.glide.d_2.G(w0_2.g(fileDetailViewModel), null, 0, new CheckConnectionCoroutine(fileDetailViewModel, backupSet2, null), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
