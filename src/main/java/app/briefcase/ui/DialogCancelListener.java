/*
 * Handles cancellation of a RevertVersionDialog. The arity passed to the constructor picks one of
 * two actions: stopping the dialog's job or sending result code 0.
 */
package app.briefcase.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int arity;
    public final RevertVersionDialog this$0;

    public DialogCancelListener(RevertVersionDialog revertVersionDialog, int arity) {
        this.arity = arity;
        this.this$0 = revertVersionDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Only 0 is special; any other value, including negative ones, falls to the default
        // branch.
        switch (this.arity) {
            case 0:
                RevertVersionDialog this$0 = this.this$0;
                FragmentCompanionA companion = RevertVersionDialog.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog keeps its Job in viewModel; when that is null there is nothing to
                // stop.
                Job job = this$0.viewModel;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            default:
                RevertVersionDialog revertVersionDialog = this.this$0;
                FragmentCompanionA companion2 = RevertVersionDialog.Companion;
                Intrinsics.checkNotNullParameter(revertVersionDialog, "this$0");
                revertVersionDialog.sendResultCode(0);
                return;
        }
    }
}
