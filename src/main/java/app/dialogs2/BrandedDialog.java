/*
 * Builds Material alert dialogs that colour their buttons with a brand's colours once shown, by
 * attaching a show listener to every dialog this builder creates.
 */
package app.dialogs2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.brand2.BrandInfo;

// Dialog builder whose dialogs get brand-tinted buttons when shown.
public final class BrandedDialog extends MaterialAlertDialogBuilder {
    public final BrandInfo brandInfo;

    public BrandedDialog(BrandInfo brandInfo, Context context) {
        // A fixed theme resource id is passed to the builder, so every dialog from it uses the
        // same style.
        super(context, 2132149023);
        this.brandInfo = brandInfo;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog dialog = super.create();
        // The tinting is deferred to the show listener, when the dialog's buttons exist; kind 0
        // makes DialogShowListener treat brandInfo itself as its BrandInfo target.
        dialog.setOnShowListener(new DialogShowListener(dialog, this.brandInfo, 0));
        return dialog;
    }
}
