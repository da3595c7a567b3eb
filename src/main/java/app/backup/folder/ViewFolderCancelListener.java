/*
 * When the view-folder dialog is cancelled, pops the owner fragment off the navigation back stack.
 * For any kind other than 0, it first cancels the owner's API task if one is set.
 */
package app.backup.folder;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import com.calrizo.backup.ui.custom.ViewBackupFolderAction;
import com.calrizo.communication.BaseApiTask;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFolderCancelListener implements DialogInterface.OnCancelListener {

    /**
     * 0 only pops; every other value also cancels the task before popping.
     */
    public final int kind;
    public final ViewBackupFolderAction owner;

    public ViewFolderCancelListener(ViewBackupFolderAction owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ViewBackupFolderAction owner = this.owner;
        switch (kind) {
            case 0:
                int DEFAULT_CODE = ViewBackupFolderAction.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NavHostFragment.findNavController(owner).popBackStack();
                return;
            default:
                int DEFAULT_CODE2 = ViewBackupFolderAction.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BaseApiTask task = owner.task;
                // No cancel request is made when owner.task is null, but the pop still happens.
                if (task != null) {
                    task.cancelRequest();
                }
                NavHostFragment.findNavController(owner).popBackStack();
                return;
        }
    }
}
