/*
 * Responds to cancellation of a create-folder dialog by asking the owner's view model to restart
 * sync. The kind field selects a branch, but every branch shown does the same thing.
 */
package app.backup.folder;

import android.content.DialogInterface;

import com.calrizo.backup.ui.custom.CreateBackupFolderAction;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFolderCancelListener implements DialogInterface.OnCancelListener {

    /**
     * Selects the switch branch; any value other than 0 or 1 goes to the default branch.
     */
    public final int kind;
    public final CreateBackupFolderAction owner;

    public CreateFolderCancelListener(CreateBackupFolderAction owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        CreateBackupFolderAction owner = this.owner;
        switch (kind) {
            case 0:
                int DEFAULT_CODE = CreateBackupFolderAction.DEFAULT_CODE;
                // Throws if the listener was constructed with a null owner, before the view model
                // is touched.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().restartSync();
                return;
            case 1:
                int DEFAULT_CODE2 = CreateBackupFolderAction.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().restartSync();
                return;
            default:
                int DEFAULT_CODE3 = CreateBackupFolderAction.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().restartSync();
                return;
        }
    }
}
