/*
 * Click listener for ChangeLanguageDialog buttons. The action code given at construction chooses
 * the behaviour, so one class can serve both the apply button and the clear button.
 */
package app.language;

import android.content.DialogInterface;

import com.calrizo.language.ui.ChangeLanguageDialog;

import language.LanguageOption;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen once at construction; onClick switches on it and ignores the clicked button index.
     */
    public final int action;
    public final ChangeLanguageDialog dialog;

    public LanguageDialogClickListener(ChangeLanguageDialog changeLanguageDialog, int i) {
        this.action = i;
        this.dialog = changeLanguageDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Action 0 applies the selected language, any other clears it; both close the dialog.
        switch (this.action) {
            case 0:
                ChangeLanguageDialog this$0 = this.dialog;
                // Throws if the listener was built without a dialog.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LanguageOption languageOption = this$0.getLanguages();
                // When no option is selected, nothing is applied, but the dialog is still
                // dismissed below.
                if (languageOption != null) {
                    this$0.setAppLanguage(languageOption.languageCode);
                }
                this$0.dismiss();
                return;
            default:
                ChangeLanguageDialog this$02 = this.dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.setAppLanguage("");
                this$02.dismiss();
                return;
        }
    }
}
