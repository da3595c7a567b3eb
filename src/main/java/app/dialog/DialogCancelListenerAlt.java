/*
 * Cancel listener for a SecondaryDomainDialogFragment whose branch is fixed by the kind passed at
 * construction: kind 0 sends result code 0 to the owner, and every other kind cancels the owner's
 * presenter job.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class DialogCancelListenerAlt implements DialogInterface.OnCancelListener {
    /**
     * Decides the branch taken in onCancel, where any value other than 0 goes to the default
     * branch.
     */
    public final /* synthetic */ int kind;
    public final SecondaryDomainDialogFragment owner;

    public DialogCancelListenerAlt(SecondaryDomainDialogFragment secondaryDomainDialogFragment, int i10) {
        this.kind = i10;
        this.owner = secondaryDomainDialogFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        SecondaryDomainDialogFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.sendResultCode(0);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null presenter is skipped, so cancelling then has no further effect.
                Job job = owner.presenter;
                if (job != null) {
                    job.cancel(null);
                }
                break;
        }
    }
}
