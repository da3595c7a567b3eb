package app.backup.ui;

import android.view.View;

import androidx.lifecycle.w0_2;

import app.backup.BackupSetupViewModel;
import app.backup.LoadBackupItemsJob;
import app.backup.NavigationCoroutine;
import app.ui.events.ViewEffect;

import com.bumptech.glide.d_2;
import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;

import w9.T_2;

/**
 * Forwards clicks on the configure screen to its BackupSetupViewModel. The cast fails if the
 * screen holds a view model of another type.
 */
public final class ConfigureClickListener implements View.OnClickListener {
    public final int type;
    public final MobileBackupConfigureScreen screen;

    public ConfigureClickListener(MobileBackupConfigureScreen mobileBackupConfigureScreen, int i) {
        this.type = i;
        this.screen = mobileBackupConfigureScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        MobileBackupConfigureScreen mobileBackupConfigureScreen = this.screen;
        switch (i) {
            case 0:
                BackupSetupViewModel backupSetupViewModel = (BackupSetupViewModel) mobileBackupConfigureScreen.getViewModel();
                backupSetupViewModel.getClass();
                // Type 0 hands a new LoadBackupItemsJob to d_2.G and ignores which view was
                // clicked.
                d_2.G(w0_2.g(backupSetupViewModel), T_2.a, 0, new LoadBackupItemsJob(backupSetupViewModel, null), 2);
                break;
            default:
                ViewEffect viewEffect = mobileBackupConfigureScreen.getViewModel();
                // All other types pass the clicked view's id to NavigationCoroutine, so the
                // button's id picks the destination.
                int id = view.getId();
                BackupSetupViewModel backupSetupViewModel2 = (BackupSetupViewModel) viewEffect;
                backupSetupViewModel2.getClass();
                d_2.G(w0_2.g(backupSetupViewModel2), null, 0, new NavigationCoroutine(id, backupSetupViewModel2, null), 3);
                break;
        }
    }
}
