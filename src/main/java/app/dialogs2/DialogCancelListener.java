/*
 * Reacts to a dialog being cancelled, with the branch fixed by the constructor used: the activity
 * constructor selects dismissal, and the no-argument one selects the branch that does nothing.
 */
package app.dialogs2;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.briefcase.ui.RenameFileDialog;
import app.briefcase.ui.RenameFragmentCompanion;

import kotlin.jvm.internal.Intrinsics;

// Cancel listener; kind 0 dismisses the dialog, kind 1 does nothing.
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public DialogCancelListener() {
        this.kind = 1;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                // Throws NullPointerException if the cancelled dialog is null, before dismiss is
                // reached.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            default:
                RenameFragmentCompanion renameFragmentCompanion = RenameFileDialog.companion;
                return;
        }
    }

    public DialogCancelListener(FragmentActivity activity) {
        // The activity argument is not stored; it only selects kind 0.
        this.kind = 0;
    }
}
