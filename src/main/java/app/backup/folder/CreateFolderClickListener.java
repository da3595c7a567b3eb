/*
 * Handles dialog button clicks for the create-folder screen, with kind choosing the action. Kind 0
 * passes the edited device-name text to the view model. Kind 2 launches a SavedDeviceNameJob in
 * the view model's coroutine scope. Kind 1 and every other value restart sync. A kind-0 click
 * needs the owner's binding to be initialized.
 */
package app.backup.folder;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.backup.BackupViewModel2;
import app.backup.SavedDeviceNameJob;
import app.binding.TextInputBinding;

import com.calrizo.backup.ui.custom.CreateBackupFolderAction;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFolderClickListener implements DialogInterface.OnClickListener {

    /**
     * Only the values 0 and 2 have their own behaviour; 1 and any unlisted value restart sync.
     */
    public final int kind;
    public final CreateBackupFolderAction owner;

    public CreateFolderClickListener(CreateBackupFolderAction owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CreateBackupFolderAction owner = this.owner;
        switch (kind) {
            case 0:
                int DEFAULT_CODE = CreateBackupFolderAction.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BackupViewModel2 viewModel = owner.getViewModel();
                TextInputBinding binding = owner.binding;
                if (binding != null) {
                    viewModel.onDeviceNameEdited(binding.editText.getText());
                    return;
                } else {
                    // An unset binding raises the uninitialized-property exception rather than a
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                int DEFAULT_CODE2 = CreateBackupFolderAction.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().restartSync();
                return;
            case 2:
                int DEFAULT_CODE3 = CreateBackupFolderAction.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BackupViewModel2 viewModel2 = owner.getViewModel();
                viewModel2.getClass();
                // The job is tied to the view model's scope rather than the dialog, so it can keep
                // running after the dialog closes and stops when that scope is cancelled.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SavedDeviceNameJob(viewModel2).run((kotlin.coroutines.Continuation) continuation));
                return;
            default:
                int DEFAULT_CODE4 = CreateBackupFolderAction.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().restartSync();
                return;
        }
    }
}
