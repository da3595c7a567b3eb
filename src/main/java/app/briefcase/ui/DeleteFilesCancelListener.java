/*
 * Reacts to a DeleteFilesDialog being cancelled. The arity given at construction decides whether
 * it cancels the dialog's job or reports result code 0.
 */
package app.briefcase.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class DeleteFilesCancelListener implements DialogInterface.OnCancelListener {
    /**
     * 0 selects job cancellation; every other value selects sendResultCode(0).
     */
    public final int arity;
    public final DeleteFilesDialog this$0;

    public DeleteFilesCancelListener(DeleteFilesDialog deleteFilesDialog, int arity) {
        this.arity = arity;
        this.this$0 = deleteFilesDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DeleteFilesDialog deleteFilesDialog = this.this$0;
        switch (this.arity) {
            case 0:
                FragmentCompanionC companion = DeleteFilesDialog.companion;
                Intrinsics.checkNotNullParameter(deleteFilesDialog, "this$0");
                // scope may be null, in which case there is nothing to cancel and the handler just
                // returns.
                Job job = deleteFilesDialog.scope;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            default:
                FragmentCompanionC companion2 = DeleteFilesDialog.companion;
                Intrinsics.checkNotNullParameter(deleteFilesDialog, "this$0");
                deleteFilesDialog.sendResultCode(0);
                return;
        }
    }
}
