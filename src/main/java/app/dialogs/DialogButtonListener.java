/*
 * One DialogInterface.OnClickListener class serves many dialog buttons, and the variant fixed at
 * construction chooses the action. The clicked button index is ignored. Every variant except 0 and
 * 7 calls cancel, which also runs any cancel listener attached to the dialog, such as a
 * CancelListener.
 */
package app.dialogs;

import app.briefcase.ui.FragmentCompanionB;
import app.briefcase.ui.CreateFolderDialog;
import app.briefcase.ui.FragmentCompanionC;
import app.briefcase.ui.DeleteFilesDialog;
import app.briefcase.ui.RenameFileDialog;
import app.briefcase.ui.RenameFragmentCompanion;
import app.briefcase.ui.FragmentCompanionA;
import app.briefcase.ui.RevertVersionDialog;

import app.di.modules.ConfirmDeleteDialog;
import app.di.modules.ItemCountDialog;

import app.dialog.DefaultsMarker;
import app.dialog.DefaultsMarkerAlt;
import app.dialog.DomainDialogFragment;
import app.dialog.SecondaryDomainDialogFragment;

import app.injection.ExitConfirmDialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogButtonListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (variant) {
            // Does nothing. The activation error dialog uses this for its positive button when the
            // page has history, so the activity stays open while the WebView steps back.
            case 0:
                return;
            case 1:
                // Variants 1 and 2 reject a null dialog before cancelling; the later variants call
                // cancel without that check.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
            case 2:
                int i3 = ExitConfirmDialog.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
            case 3:
                FragmentCompanionB createFolderCompanion = CreateFolderDialog.companion;
                dialogInterface.cancel();
                return;
            case 4:
                FragmentCompanionC deleteFilesCompanion = DeleteFilesDialog.companion;
                dialogInterface.cancel();
                return;
            case 5:
                RenameFragmentCompanion renameFragmentCompanion = RenameFileDialog.companion;
                dialogInterface.cancel();
                return;
            case 6:
                FragmentCompanionA revertVersionCompanion = RevertVersionDialog.companion;
                dialogInterface.cancel();
                return;
            // Uses dismiss rather than cancel, so any cancel listener on the dialog does not run
            // for this button.
            case 7:
                ConfirmDeleteDialog.Companion confirmDeleteCompanion = ConfirmDeleteDialog.Companion;
                dialogInterface.dismiss();
                return;
            case 8:
                ItemCountDialog.Companion itemCountCompanion = ItemCountDialog.Companion;
                dialogInterface.cancel();
                return;
            case 9:
                DefaultsMarker defaultsMarker = DomainDialogFragment.companion;
                dialogInterface.cancel();
                return;
            // Reached by variant 10 and by any other unlisted value, including negatives.
            default:
                DefaultsMarkerAlt defaultsMarkerAlt = SecondaryDomainDialogFragment.companion;
                dialogInterface.cancel();
                return;
        }
    }
}
