package app.actionmode;

import android.app.Activity;

import androidx.appcompat.view.ActionMode;

import app.brand2.BrandManager;

/**
 * Base of the action mode callbacks of the explorer's multi-select: keeps the activity whose
 * toolbar the mode tints and the brand that gives the colours.
 */
public abstract class BaseActionModeCallback implements ActionMode.Callback {
    protected final Activity activity;
    protected final BrandManager brandManager;

    protected BaseActionModeCallback(Activity activity, BrandManager brandManager) {
        this.activity = activity;
        this.brandManager = brandManager;
    }
}
