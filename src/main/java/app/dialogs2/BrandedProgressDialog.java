/*
 * Progress dialog that colours its progress indicator with the brand colour when it builds its
 * views, for both the indeterminate spinner and the determinate bar.
 */
package app.dialogs2;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import app.brand2.BrandInfo;

public final class BrandedProgressDialog extends ProgressDialog {
    public final BrandInfo brandInfo;

    public BrandedProgressDialog(FragmentActivity activity, BrandInfo brandInfo) {
        super(activity, 2132149024);
        this.brandInfo = brandInfo;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run first: the superclass onCreate sets up the layout that holds the progress view
        // looked up below.
        super.onCreate(bundle);
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        int color = this.brandInfo.getColor();
        // Tint both spinner and bar styles with the brand colour
        ProgressBar progressBar = (ProgressBar) findViewById(android.R.id.progress);
        // Without a view under android.R.id.progress there is nothing to tint and the dialog keeps
        // its theme colours.
        if (progressBar == null) {
            return;
        }
        if (progressBar.getIndeterminateDrawable() != null) {
            // SRC_IN keeps each drawable's shape and alpha but replaces its colours with the brand
            // colour; each drawable is checked on its own because either one may be null.
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        if (progressBar.getProgressDrawable() != null) {
            progressBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
