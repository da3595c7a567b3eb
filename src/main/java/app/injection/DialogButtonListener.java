/*
 * Click listener for the opt-out confirmation dialog, where kind picks the action. Kind 0 reads
 * the don't-show-again check box from the fragment's dialog and passes it, with the fragment's
 * FileTransferViewModel, to a new FolderDialogOptOutSaver. That saver is handed to
 * com.bumptech.glide.d_2.G along with the result of w0_2.g on the model. Any other kind calls
 * o0(false, false) on the fragment. The fragment must be non-null, or checkNotNullParameter
 * throws.
 */
package app.injection;

import app.ui.sync.FileTransferViewModel;
import app.ui.sync.FolderDialogOptOutSaver;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Set once at construction: 0 selects the save branch and every other value selects the o0
     * branch.
     */
    public final int kind;
    public final ConfirmOptOutDialog dialogFragment;

    public DialogButtonListener(ConfirmOptOutDialog confirmOptOutDialog, int i) {
        this.kind = i;
        this.dialogFragment = confirmOptOutDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Boolean valueOf;
        int i2 = this.kind;
        ConfirmOptOutDialog confirmOptOutDialog = this.dialogFragment;
        switch (i2) {
            case 0:
                Companion companion = ConfirmOptOutDialog.INSTANCE;
                Intrinsics.checkNotNullParameter(confirmOptOutDialog, "this$0");
                // valueOf stays null when the fragment has no dialog or the dialog has no such
                // check box, so the saver then receives null rather than false.
                Dialog dialog = confirmOptOutDialog.v0;
                if (dialog != null) {
                    CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.dont_show_pg_dialog_check_box);
                    if (checkBox != null) {
                        valueOf = Boolean.valueOf(checkBox.isChecked());
                    } else {
                        valueOf = null;
                    }
                } else {
                    valueOf = null;
                }
                FileTransferViewModel viewModel = confirmOptOutDialog.getViewModel();
                viewModel.getClass();
                com.bumptech.glide.d_2.G(w0_2.g(viewModel), null, 0, new FolderDialogOptOutSaver(viewModel, valueOf, null), 3);
                return;
            // Any kind other than 0, negative values included, ends up here.
            default:
                Companion companion2 = ConfirmOptOutDialog.INSTANCE;
                Intrinsics.checkNotNullParameter(confirmOptOutDialog, "this$0");
                confirmOptOutDialog.o0(false, false);
                return;
        }
    }
}
