/*
 * When the create-folder dialog appears, reads the name field's current text. Only if the owner's
 * dialogId is -1 does it launch a DialogShownJob with that text in the view model's scope. The
 * binding must be initialized before the dialog shows.
 */
package app.backup.folder;

import app.backup.BackupViewModel2;
import app.backup.DialogShownJob;
import app.binding.TextInputBinding;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.lifecycle.ViewModelKt;

import com.calrizo.backup.ui.custom.CreateBackupFolderAction;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFolderShowListener implements DialogInterface.OnShowListener {
    public final CreateBackupFolderAction action;

    public CreateFolderShowListener(CreateBackupFolderAction createBackupFolderAction) {
        this.action = createBackupFolderAction;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int DEFAULT_CODE = CreateBackupFolderAction.DEFAULT_CODE;
        CreateBackupFolderAction createBackupFolderAction = this.action;
        BackupViewModel2 viewModel = createBackupFolderAction.getViewModel();
        int dialogId = createBackupFolderAction.dialogId;
        TextInputBinding textInputBinding = createBackupFolderAction.binding;
        // The binding is checked before dialogId, so an unset binding throws even when no job
        // would start.
        if (textInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = textInputBinding.editText.getText();
        viewModel.getClass();
        // The job only starts for a dialog id of -1
        if (-1 == dialogId) {
            // The job runs in the view model's scope, so it can outlive the dialog and stops when
            // that scope is cancelled.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DialogShownJob(viewModel, text).run((kotlin.coroutines.Continuation) continuation));
        }
    }
}
