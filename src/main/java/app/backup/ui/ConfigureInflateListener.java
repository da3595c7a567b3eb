/*
 * Finishes the layout a ViewStub inflates on the backup configure screen, using the type code to
 * choose how. Type 0 reads a ConfigureStartSetupButton action, tints its button, gives it a type 0
 * ConfigureClickListener and applies accent text to its title. Any other type reads an
 * InflateViewOnDemand action, only tints its button and gives it a type 1 listener.
 */
package app.backup.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import app.brand2.BrandThemer;
import app.ui.events.ConfigureStartSetupButton;
import app.ui.events.InflateViewOnDemand;
import app.ui.events.ScreenAction;

import com.google.android.material.button.MaterialButton;
import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;

public final class ConfigureInflateListener implements ViewStub.OnInflateListener {
    public final int type;
    public final MobileBackupConfigureScreen screen;
    /**
     * Its class must match type, since onInflate casts it to ConfigureStartSetupButton for type 0
     * and to InflateViewOnDemand otherwise.
     */
    public final ScreenAction action;

    public ConfigureInflateListener(ScreenAction screenAction, MobileBackupConfigureScreen mobileBackupConfigureScreen, int i) {
        this.type = i;
        this.screen = mobileBackupConfigureScreen;
        this.action = screenAction;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        int i = this.type;
        MobileBackupConfigureScreen mobileBackupConfigureScreen = this.screen;
        ScreenAction screenAction = this.action;
        switch (i) {
            case 0:
                ConfigureStartSetupButton configureStartSetupButton = (ConfigureStartSetupButton) screenAction;
                // Ids are looked up inside the inflated view only; a missing id returns null and
                // that step is skipped without error.
                MaterialButton materialButton = (MaterialButton) view.findViewById(configureStartSetupButton.actionButtonId);
                if (materialButton != null) {
                    mobileBackupConfigureScreen.getBrandThemer().tintButton(materialButton);
                    materialButton.setOnClickListener(new ConfigureClickListener(mobileBackupConfigureScreen, 0));
                }
                TextView textView = (TextView) view.findViewById(configureStartSetupButton.actionTitleTextId);
                if (textView != null) {
                    BrandThemer.applyAccentText(mobileBackupConfigureScreen.getBrandThemer(), textView);
                }
                return;
            default:
                MaterialButton materialButton2 = (MaterialButton) view.findViewById(((InflateViewOnDemand) screenAction).actionButtonId);
                if (materialButton2 != null) {
                    mobileBackupConfigureScreen.getBrandThemer().tintButton(materialButton2);
                    // Type 1 makes a click navigate by this button's id rather than reload backup
                    // items.
                    materialButton2.setOnClickListener(new ConfigureClickListener(mobileBackupConfigureScreen, 1));
                }
                return;
        }
    }
}
