/*
 * Click listener that finishes the activity owned by the given ActivateWebViewClient. Variant 0,
 * variant 1 and any other value all do the same, and the clicked button index is ignored.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final ActivateWebViewClient client;

    public FinishDialogListener(ActivateWebViewClient activateWebViewClient, int i) {
        this.variant = i;
        this.client = activateWebViewClient;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
            default:
                this.client.activity.finish();
                return;
            case 1:
                this.client.activity.finish();
                return;
        }
    }
}
