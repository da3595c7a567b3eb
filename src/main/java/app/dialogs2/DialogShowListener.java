/*
 * Runs when an AlertDialog is shown. Every kind colours the dialog's buttons through
 * DialogFactory.tintDialogButtons. The create-folder and rename kinds also set the positive
 * button's enabled state from the name currently in the text field. The BrandInfo is found
 * differently per kind: it is the target itself, the brand manager of a BrandThemer, or the app
 * component of the dialog fragment.
 */
package app.dialogs2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.binding.TextInputBinding;

import app.brand2.BrandInfo;
import app.brand2.BrandThemer;

import app.briefcase.ValidFileName;
import app.briefcase.FileNameUtils;

import app.briefcase.ui.CreateFolderDialog;
import app.briefcase.ui.FragmentCompanionB;
import app.briefcase.ui.RenameFileDialog;
import app.briefcase.ui.RenameFragmentCompanion;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

// Tints the dialog buttons on show; for the name dialogs it also enables the positive button only for a valid name.
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Object target;

    /**
     * target must match kind: a BrandInfo for 0, a BrandThemer for 1, a CreateFolderDialog for 2,
     * and a RenameFileDialog for any other value; a mismatch throws ClassCastException when the
     * dialog is shown.
     */
    public DialogShowListener(AlertDialog dialog, Object target, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                AlertDialog dialog = this.dialog;
                BrandInfo brandInfo = (BrandInfo) this.target;
                DialogFactory dialogFactory = DialogFactory.INSTANCE;
                DialogFactory.tintDialogButtons(dialog, brandInfo);
                return;
            }
            case 1: {
                AlertDialog dialog = this.dialog;
                BrandThemer brandThemer = (BrandThemer) this.target;
                Intrinsics.checkNotNullParameter(brandThemer, "this$0");
                DialogFactory dialogFactory = DialogFactory.INSTANCE;
                BrandInfo brandInfo = brandThemer.brandManager.brandInfo;
                // Throws NullPointerException with this message if the brand manager holds no
                // BrandInfo.
                Intrinsics.checkNotNullExpressionValue(brandInfo, "getBrandInfo(...)");
                DialogFactory.tintDialogButtons(dialog, brandInfo);
                return;
            }
            case 2: {
                AlertDialog dialog = this.dialog;
                CreateFolderDialog createFolderDialog = (CreateFolderDialog) this.target;
                FragmentCompanionB companion = CreateFolderDialog.companion;
                Intrinsics.checkNotNullParameter(createFolderDialog, "this$0");
                DialogFactory dialogFactory = DialogFactory.INSTANCE;
                BrandInfo brandInfo = createFolderDialog.appComponent.brandInfo;
                Intrinsics.checkNotNullExpressionValue(brandInfo, "getBrandInfo(...)");
                // Tinting runs before the binding is read, so the buttons are coloured even when
                // the binding check below throws.
                DialogFactory.tintDialogButtons(dialog, brandInfo);
                Regex whitespace = FileNameUtils.WHITESPACE;
                TextInputBinding textInputBinding = createFolderDialog.binding;
                if (textInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String normalizeSpaces = FileNameUtils.normalizeSpaces(String.valueOf(textInputBinding.editText.getText()));
                // Button -1 is DialogInterface.BUTTON_POSITIVE. It is enabled only when
                // sanitizeFileName of the space-normalised text equals ValidFileName.VALID, and
                // this runs once per show, using the text present at that moment.
                dialog.getButton(-1).setEnabled(Intrinsics.areEqual(FileNameUtils.sanitizeFileName(normalizeSpaces), ValidFileName.VALID));
                return;
            }
            // Every kind other than 0, 1 and 2 lands here and treats the target as a
            // RenameFileDialog, with the same steps as kind 2.
            default: {
                AlertDialog dialog = this.dialog;
                RenameFileDialog renameFileDialog = (RenameFileDialog) this.target;
                RenameFragmentCompanion renameFragmentCompanion = RenameFileDialog.companion;
                Intrinsics.checkNotNullParameter(renameFileDialog, "this$0");
                DialogFactory dialogFactory = DialogFactory.INSTANCE;
                BrandInfo brandInfo = renameFileDialog.appComponent.brandInfo;
                Intrinsics.checkNotNullExpressionValue(brandInfo, "getBrandInfo(...)");
                DialogFactory.tintDialogButtons(dialog, brandInfo);
                Regex whitespace = FileNameUtils.WHITESPACE;
                TextInputBinding textInputBinding = renameFileDialog.binding;
                if (textInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String normalizeSpaces = FileNameUtils.normalizeSpaces(String.valueOf(textInputBinding.editText.getText()));
                dialog.getButton(-1).setEnabled(Intrinsics.areEqual(FileNameUtils.sanitizeFileName(normalizeSpaces), ValidFileName.VALID));
                return;
            }
        }
    }
}
