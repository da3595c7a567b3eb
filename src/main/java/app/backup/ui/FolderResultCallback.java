/*
 * Passes a dialog result on to the setup view model. invoke casts its receiver to the configure
 * screen and its argument to a map, then launches actionResultCoroutine with that map in the view
 * model's coroutine scope. The work therefore runs after invoke returns and is cancelled along
 * with the view model.
 */
package app.backup.ui;

import java.util.Map;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.backup.ActionResultCoroutineKt;
import app.backup.BackupSetupViewModel;

import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The setup screen's callback for the backup folder dialog's result (the map the dialog leaves under
 * "target_data_from_action_class"): hands it to the view model's ActionResultCoroutine. Formerly
 * case 1 of DispatchingLambda.
 */
public final class FolderResultCallback implements Function1 {
    /**
     * Held as Object; invoke casts it to MobileBackupConfigureScreen, so a receiver of another
     * type throws ClassCastException on the first call.
     */
    public final Object receiver;

    public FolderResultCallback(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        // A null argument passes the cast and reaches the coroutine as a null map.
        Map map = (Map) arg;
        int configureScreenId = MobileBackupConfigureScreen.DEFAULT_ID;
        MobileBackupConfigureScreen mobileBackupConfigureScreen = (MobileBackupConfigureScreen) target;
        Intrinsics.checkNotNullParameter(mobileBackupConfigureScreen, "this$0");
        androidx.navigation.NavBackStackEntry currentEntry = androidx.navigation.fragment.NavHostFragment.findNavController(mobileBackupConfigureScreen).getCurrentBackStackEntry();
        if (currentEntry != null) {
            SavedStateHandle savedState = currentEntry.getSavedStateHandle();
            if (savedState != null) {
                Map targetData = (Map) savedState.get("target_data_from_action_class");
            }
        }
        BackupSetupViewModel backupSetupViewModel = (BackupSetupViewModel) mobileBackupConfigureScreen.getViewModel();
        backupSetupViewModel.getClass();
        // invoke returns Unit without waiting for the coroutine it launches here.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupSetupViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ActionResultCoroutineKt.actionResultCoroutine(backupSetupViewModel, map, (kotlin.coroutines.Continuation) continuation));
        return unit;
    }
}
