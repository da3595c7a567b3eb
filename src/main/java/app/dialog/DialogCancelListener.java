/*
 * Cancel listener for a DomainDialogFragment whose behaviour is chosen by the kind value given at
 * construction: kind 0 reports a result code, and any other kind cancels the fragment's presenter
 * job.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Only 0 is matched explicitly in onCancel, and every other value falls into the default
     * branch.
     */
    public final /* synthetic */ int kind;
    public final DomainDialogFragment owner;

    public DialogCancelListener(DomainDialogFragment domainDialogFragment, int i10) {
        this.kind = i10;
        this.owner = domainDialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DomainDialogFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.sendResultCode(0);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // presenter can be null, and in that case cancelling the dialog does nothing in
                // this branch.
                Job job = owner.presenter;
                if (job != null) {
                    job.cancel(null);
                }
                break;
        }
    }
}
