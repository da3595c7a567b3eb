/*
 * Handles clicks on the backup configure screen in one of two ways, picked by the type code. Type
 * 0 asks the view model to reload backup items, while any other type launches navigationCoroutine
 * for the clicked view's id in the view model's scope.
 */
package app.backup.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.backup.BackupSetupViewModel;
import app.backup.NavigationCoroutineKt;
import app.ui.events.ViewEffect;

import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;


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
                // getViewModel must return a BackupSetupViewModel; any other class throws
                // ClassCastException here.
                BackupSetupViewModel backupSetupViewModel = (BackupSetupViewModel) mobileBackupConfigureScreen.getViewModel();
                backupSetupViewModel.getClass();
                backupSetupViewModel.loadBackupItems();
                break;
            default:
                ViewEffect viewEffect = mobileBackupConfigureScreen.getViewModel();
                int id = view.getId();
                BackupSetupViewModel backupSetupViewModel2 = (BackupSetupViewModel) viewEffect;
                backupSetupViewModel2.getClass();
                // The id is read before launch, so the coroutine captures only the int; the job is
                // scheduled at once under the scope's dispatcher and is cancelled when
                // viewModelScope is.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupSetupViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> NavigationCoroutineKt.navigationCoroutine(backupSetupViewModel2, id, (kotlin.coroutines.Continuation) continuation));
                break;
        }
    }
}
