/*
 * Validates a file or folder name as the user types and reflects the result in a dialog. After
 * each edit, the text goes to FileNameUtils.sanitizeFileName, and the outcome sets the error shown
 * on the TextInputLayout and whether the dialog's positive button is enabled. Arity 0 serves
 * CreateFolderDialog and any other value serves RenameFileDialog; that fragment supplies the error
 * strings. Only afterTextChanged does real work, while the other two callbacks just check their
 * argument.
 */
package app.briefcase.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import app.branding.BrandedResources;

import app.briefcase.BlankFileName;
import app.briefcase.FileNameResult;
import app.briefcase.FileNameUtils;
import app.briefcase.InvalidCharacters;
import app.briefcase.ValidFileName;

import app.share.BaseDialogFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TextValidationWatcher implements TextWatcher {
    /**
     * Selects the branch, and with it the dialog class the fragment is cast to.
     */
    public final int arity;
    /**
     * Must be a CreateFolderDialog when arity is 0 and a RenameFileDialog otherwise, or the cast
     * inside a branch throws ClassCastException.
     */
    public final BaseDialogFragment fragment;
    public final AlertDialog dialog;
    /**
     * Receives the error message and its enabled flag.
     */
    public final TextInputLayout layout;

    public TextValidationWatcher(AlertDialog alertDialog, BaseDialogFragment baseDialogFragment, TextInputLayout textInputLayout, int arity) {
        this.arity = arity;
        this.dialog = alertDialog;
        this.fragment = baseDialogFragment;
        this.layout = textInputLayout;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.arity) {
            case 0:
                AlertDialog alertDialog = this.dialog;
                BaseDialogFragment baseDialogFragment = this.fragment;
                TextInputLayout textInputLayout = this.layout;
                // Throws if a null Editable arrives.
                Intrinsics.checkNotNullParameter(editable, "s");
                String text = editable.toString();
                // getButton(-1) is the positive button, and it returns null until the dialog has
                // created its buttons. The watcher must therefore only see edits after the dialog
                // is shown, or checkNotNull below throws.
                View positiveButton = alertDialog.getButton(-1);
                // Each recognised result kind gets one branch below; any other kind throws.
                FileNameResult result = FileNameUtils.sanitizeFileName(text);
                if (result instanceof BlankFileName) {
                    Intrinsics.checkNotNull(positiveButton);
                    CreateFolderDialog createFolderDialog = (CreateFolderDialog) baseDialogFragment;
                    FragmentCompanionB companion = CreateFolderDialog.Companion;
                    // The error text comes from the fragment's BrandedResources through a fixed
                    // string resource.
                    textInputLayout.setError(createFolderDialog.getStrings().getStringResource(2132083294));
                    textInputLayout.setErrorEnabled(true);
                    // Disabling the button also blocks DialogEditorActionListener, which clicks
                    // only an enabled button.
                    positiveButton.setEnabled(false);
                    // Alpha 0.3 dims the button to match its disabled state.
                    positiveButton.setAlpha(0.3f);
                    return;
                } else if (result instanceof InvalidCharacters) {
                    Intrinsics.checkNotNull(positiveButton);
                    CreateFolderDialog createFolderDialog2 = (CreateFolderDialog) baseDialogFragment;
                    FragmentCompanionB companion2 = CreateFolderDialog.Companion;
                    BrandedResources strings = createFolderDialog2.getStrings();
                    String invalidCharacters = ((InvalidCharacters) result).invalidCharacters;
                    strings.getClass();
                    Intrinsics.checkNotNullParameter(invalidCharacters, "invalidCharacters");
                    // The offending characters are the single format argument, so the message
                    // names exactly what the sanitizer rejected.
                    textInputLayout.setError(strings.getFormattedStringResource(2132083019, new Object[]{invalidCharacters}));
                    textInputLayout.setErrorEnabled(true);
                    positiveButton.setEnabled(false);
                    positiveButton.setAlpha(0.3f);
                    return;
                } else if (result instanceof ValidFileName) {
                    Intrinsics.checkNotNull(positiveButton);
                    FragmentCompanionB companion3 = CreateFolderDialog.Companion;
                    ((CreateFolderDialog) baseDialogFragment).getClass();
                    // Passing null removes the error text shown under the field.
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                    positiveButton.setEnabled(true);
                    // Full opacity undoes the dimming from the error branches.
                    positiveButton.setAlpha(1.0f);
                    return;
                } else {
                    // Raised for a result type that none of the three checks match.
                    throw new NoWhenBranchMatchedException();
                }
            // Mirrors the arity-0 branch step for step, but casts the fragment to RenameFileDialog
            // and takes its strings from there.
            default:
                AlertDialog alertDialog2 = this.dialog;
                BaseDialogFragment baseDialogFragment2 = this.fragment;
                TextInputLayout textInputLayout2 = this.layout;
                Intrinsics.checkNotNullParameter(editable, "s");
                String text2 = editable.toString();
                View positiveButton2 = alertDialog2.getButton(-1);
                // Uses the same sanitizer, so folders and renamed files follow one naming rule.
                FileNameResult result2 = FileNameUtils.sanitizeFileName(text2);
                if (result2 instanceof BlankFileName) {
                    Intrinsics.checkNotNull(positiveButton2);
                    RenameFileDialog renameFileDialog = (RenameFileDialog) baseDialogFragment2;
                    RenameFragmentCompanion renameFragmentCompanion = RenameFileDialog.Companion;
                    // Blank input shows the same message resource as the folder branch.
                    textInputLayout2.setError(renameFileDialog.getStrings().getStringResource(2132083294));
                    textInputLayout2.setErrorEnabled(true);
                    positiveButton2.setEnabled(false);
                    positiveButton2.setAlpha(0.3f);
                    return;
                } else if (result2 instanceof InvalidCharacters) {
                    Intrinsics.checkNotNull(positiveButton2);
                    RenameFileDialog renameFileDialog2 = (RenameFileDialog) baseDialogFragment2;
                    RenameFragmentCompanion companion4 = RenameFileDialog.Companion;
                    BrandedResources strings2 = renameFileDialog2.getStrings();
                    String invalidCharacters2 = ((InvalidCharacters) result2).invalidCharacters;
                    strings2.getClass();
                    Intrinsics.checkNotNullParameter(invalidCharacters2, "invalidCharacters");
                    // As in the folder branch, the rejected characters fill the format argument of
                    // resource 2132083019.
                    textInputLayout2.setError(strings2.getFormattedStringResource(2132083019, new Object[]{invalidCharacters2}));
                    textInputLayout2.setErrorEnabled(true);
                    positiveButton2.setEnabled(false);
                    positiveButton2.setAlpha(0.3f);
                    return;
                } else if (result2 instanceof ValidFileName) {
                    Intrinsics.checkNotNull(positiveButton2);
                    RenameFragmentCompanion renameFragmentCompanion2 = RenameFileDialog.Companion;
                    ((RenameFileDialog) baseDialogFragment2).getClass();
                    textInputLayout2.setError(null);
                    textInputLayout2.setErrorEnabled(true);
                    // Restores the button so a valid rename can be confirmed.
                    positiveButton2.setEnabled(true);
                    positiveButton2.setAlpha(1.0f);
                    return;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
        }
    }

    /**
     * No work happens before the change; the null check is the only step.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.arity) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    /**
     * Nothing happens during the change either, since validation waits for the finished text in
     * afterTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.arity) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }
}
