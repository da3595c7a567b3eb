/*
 * Lets the keyboard's editor action submit a CreateFolderDialog or RenameFileDialog. It presses
 * the dialog's positive button only when that button is enabled, so keyboard submission obeys the
 * same enabled state that TextValidationWatcher sets.
 */
package app.briefcase.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogEditorActionListener implements TextView.OnEditorActionListener {
    public final int arity;
    public final AlertDialog dialog;

    public DialogEditorActionListener(AlertDialog alertDialog, int arity) {
        this.arity = arity;
        this.dialog = alertDialog;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.arity) {
            case 0:
                AlertDialog dialog = this.dialog;
                FragmentCompanionB companion = CreateFolderDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // -1 is DialogInterface.BUTTON_POSITIVE. getButton returns null before the dialog
                // has created its buttons, which would make the next line throw.
                View positiveButton = dialog.getButton(-1);
                if (positiveButton.isEnabled()) {
                    positiveButton.performClick();
                }
                // Returns true for every actionId, so the action is consumed even when the button
                // is disabled.
                return true;
            default:
                AlertDialog dialog2 = this.dialog;
                RenameFragmentCompanion renameCompanion = RenameFileDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                View positiveButton2 = dialog2.getButton(-1);
                if (positiveButton2.isEnabled()) {
                    positiveButton2.performClick();
                }
                return true;
        }
    }
}
