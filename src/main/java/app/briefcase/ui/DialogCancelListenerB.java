/*
 * Cancel handler for CreateFolderDialog. Depending on the arity chosen at construction, it either
 * cancels the dialog's job or reports result code 0 through sendResultCode.
 */
package app.briefcase.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class DialogCancelListenerB implements DialogInterface.OnCancelListener {
    public final int arity;
    public final CreateFolderDialog this$0;

    public DialogCancelListenerB(CreateFolderDialog createFolderDialog, int arity) {
        this.arity = arity;
        this.this$0 = createFolderDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.arity) {
            case 0:
                CreateFolderDialog this$0 = this.this$0;
                FragmentCompanionB companion = CreateFolderDialog.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null job means nothing is outstanding, so the cancel call is skipped.
                Job job = this$0.job;
                if (job != null) {
                    // Passing null cancels with the default cancellation cause.
                    job.cancel(null);
                }
                return;
            default:
                CreateFolderDialog createFolderDialog = this.this$0;
                FragmentCompanionB companion2 = CreateFolderDialog.Companion;
                Intrinsics.checkNotNullParameter(createFolderDialog, "this$0");
                // Reached for every arity other than 0.
                createFolderDialog.sendResultCode(0);
                return;
        }
    }
}
