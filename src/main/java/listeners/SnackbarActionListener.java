package listeners;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Click listener of a snackbar's action button: the action dismisses the snackbar it sits on.
 * The kind tells apart the places that build one; every kind dismisses.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final BaseTransientBottomBar snackbar;

    public SnackbarActionListener(int kind, BaseTransientBottomBar snackbar) {
        this.kind = kind;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View view) {
        this.snackbar.dismiss();
    }
}
