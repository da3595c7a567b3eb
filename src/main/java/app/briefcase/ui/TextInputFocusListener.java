/*
 * Focus listener for the name field of CreateFolderDialog or RenameFileDialog. It calls
 * AppUtils.requestFocusWhenReady on the stored TextInputEditText whenever focus changes.
 */
package app.briefcase.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.files.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputFocusListener implements View.OnFocusChangeListener {
    public final int arity;
    public final TextInputEditText textInputEditText;

    public TextInputFocusListener(TextInputEditText textInputEditText, int arity) {
        this.arity = arity;
        this.textInputEditText = textInputEditText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is ignored, so the request runs both when the field gains focus and when it
        // loses it.
        switch (this.arity) {
            case 0:
                TextInputEditText textInputEditText = this.textInputEditText;
                FragmentCompanionB companion = CreateFolderDialog.Companion;
                Intrinsics.checkNotNullParameter(textInputEditText, "$textInputEditText");
                AppUtils.requestFocusWhenReady(textInputEditText);
                return;
            default:
                // Same steps as the arity-0 branch; only the companion object that is read
                // differs.
                TextInputEditText editText = this.textInputEditText;
                RenameFragmentCompanion renameCompanion = RenameFileDialog.Companion;
                Intrinsics.checkNotNullParameter(editText, "$textInputEditText");
                AppUtils.requestFocusWhenReady(editText);
                return;
        }
    }
}
