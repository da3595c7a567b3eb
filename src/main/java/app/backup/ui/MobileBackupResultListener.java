/*
 * Handles results that return to the mobile backup screen and passes each to its
 * BackupStatusViewModel. Fragment results carry an int under key_result_code that becomes an
 * accepted flag, sometimes with a switch state read when the result arrives, and the pair goes to
 * a coroutine in the view model's scope. Activity results carry an ActivityResult or a permission
 * map and lead either to a permission status refresh or to a coroutine. Because caseId is fixed at
 * construction, an instance always takes the same branch of whichever method is called.
 */
package app.backup.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.backup.ApplyBackupEnabledKt;
import app.backup.AwaitStateChangeKt;
import app.backup.BackupPermissionCheckKt;
import app.backup.BackupStatusViewModel;
import app.backup.DisableBackupKt;
import app.backup.NotifyBackupDisabledKt;
import app.backup.RunBackupSettingKt;
import app.backup.MobileDataUpdateCoroutineKt;
import app.backup.SyncBackupStateKt;

import app.binding.SettingsBaseBinding;

import com.calrizo.backup.ui.screens.MobileBackupScreen;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

/**
 * Serves fragment results through onFragmentResult and activity results through onActivityResult, selected by caseId. An id with
 * no case in the method that is called falls to that method's default branch; for example, caseId
 * 0 arriving in onFragmentResult runs notifyBackupDisabled.
 */
public final class MobileBackupResultListener implements androidx.activity.result.ActivityResultCallback, androidx.fragment.app.FragmentResultListener {

    /**
     * Fragment-result ids 2, 3, 5 and 6 and activity-result ids 0, 1 and 4 have their own cases;
     * every other id takes the default branch of the method called.
     */
    public final int caseId;
    public final MobileBackupScreen screen;

    public MobileBackupResultListener(MobileBackupScreen mobileBackupScreen, int i) {
        this.caseId = i;
        this.screen = mobileBackupScreen;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        MobileBackupScreen mobileBackupScreen;
        switch (this.caseId) {
            case 2:
                int i = MobileBackupScreen.NO_FLAGS;
                mobileBackupScreen = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                // A missing key reads as 0; only exactly -1 makes accepted true, so 0 or 1 both
                // give false.
                int i2 = bundle.getInt("key_result_code", 0);
                BackupStatusViewModel viewModel = mobileBackupScreen.getBackupViewModel();
                boolean accepted = i2 == -1;
                SettingsBaseBinding binding = mobileBackupScreen.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The third switch is read when the result arrives, not when the dialog opened.
                boolean isChecked = binding.switchThird.isChecked();
                viewModel.getClass();
                // Note the argument order: the checked state comes before the accepted flag here,
                // while case 3 passes accepted first.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> MobileDataUpdateCoroutineKt.mobileDataUpdateCoroutine(viewModel, isChecked, accepted, (kotlin.coroutines.Continuation) continuation));
                break;
            case 3:
                int i3 = MobileBackupScreen.NO_FLAGS;
                mobileBackupScreen = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                int i4 = bundle.getInt("key_result_code", 0);
                BackupStatusViewModel viewModel2 = mobileBackupScreen.getBackupViewModel();
                boolean accepted2 = i4 == -1;
                SettingsBaseBinding binding2 = mobileBackupScreen.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Case 3 reads the second switch and passes it after the accepted flag.
                boolean isChecked2 = binding2.switchSecond.isChecked();
                viewModel2.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RunBackupSettingKt.runBackupSetting(viewModel2, accepted2, isChecked2, (kotlin.coroutines.Continuation) continuation));
                break;
            case 5:
                int i5 = MobileBackupScreen.NO_FLAGS;
                mobileBackupScreen = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                int i6 = bundle.getInt("key_result_code", 0);
                BackupStatusViewModel viewModel3 = mobileBackupScreen.getBackupViewModel();
                boolean accepted3 = i6 == -1;
                viewModel3.getClass();
                // Case 5 passes only the accepted flag; no switch is read, so it does not depend
                // on the binding being set.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DisableBackupKt.disableBackup(viewModel3, accepted3, (kotlin.coroutines.Continuation) continuation));
                break;
            case 6:
                int i7 = MobileBackupScreen.NO_FLAGS;
                mobileBackupScreen = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                int i8 = bundle.getInt("key_result_code", 0);
                BackupStatusViewModel viewModel4 = mobileBackupScreen.getBackupViewModel();
                boolean accepted4 = i8 == -1;
                SettingsBaseBinding binding4 = mobileBackupScreen.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.switchFirst.isChecked();
                viewModel4.getClass();
                // applyBackupEnabled receives only the accepted flag.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ApplyBackupEnabledKt.applyBackupEnabled(viewModel4, accepted4, (kotlin.coroutines.Continuation) continuation));
                break;
            default:
                int i9 = MobileBackupScreen.NO_FLAGS;
                mobileBackupScreen = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                int i10 = bundle.getInt("key_result_code", 0);
                BackupStatusViewModel viewModel5 = mobileBackupScreen.getBackupViewModel();
                boolean accepted5 = i10 == -1;
                viewModel5.getClass();
                // The default branch launches without a dispatcher, so notifyBackupDisabled runs
                // on the scope's own dispatcher rather than the default one.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> NotifyBackupDisabledKt.notifyBackupDisabled(viewModel5, accepted5, (kotlin.coroutines.Continuation) continuation));
                break;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 0:
                androidx.activity.result.ActivityResult permissionState = (androidx.activity.result.ActivityResult) obj;
                int i = MobileBackupScreen.NO_FLAGS;
                MobileBackupScreen mobileBackupScreen = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
                // The result's contents are ignored; the status is refreshed using what
                // ContextProvider.from returns for the screen.
                mobileBackupScreen.getBackupViewModel().updatePermissionStatus(providers.ContextProvider.from(mobileBackupScreen));
                break;
            case 1:
                androidx.activity.result.ActivityResult backupFolderResult = (androidx.activity.result.ActivityResult) obj;
                int i2 = MobileBackupScreen.NO_FLAGS;
                MobileBackupScreen mobileBackupScreen2 = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen2, "this$0");
                // Only on API level 30 or higher does the result lead to a permission check; on
                // older levels the branch does nothing.
                if (Build.VERSION.SDK_INT >= 30) {
                    BackupStatusViewModel backupViewModel = mobileBackupScreen2.getBackupViewModel();
                    backupViewModel.getClass();
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BackupPermissionCheckKt.checkBackupPermission(backupViewModel, (kotlin.coroutines.Continuation) continuation));
                }
                break;
            case 4:
                androidx.activity.result.ActivityResult manageAllFilesPermissionResult = (androidx.activity.result.ActivityResult) obj;
                int i3 = MobileBackupScreen.NO_FLAGS;
                MobileBackupScreen mobileBackupScreen3 = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen3, "this$0");
                // A result code of 0 runs syncBackupState; any other value runs awaitStateChange.
                if (manageAllFilesPermissionResult.getResultCode() == 0) {
                    BackupStatusViewModel backupViewModel2 = mobileBackupScreen3.getBackupViewModel();
                    backupViewModel2.getClass();
                    // Both branches of case 4 launch without a dispatcher, so they run on the view
                    // model scope's own dispatcher.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SyncBackupStateKt.syncBackupState(backupViewModel2, (kotlin.coroutines.Continuation) continuation));
                } else {
                    BackupStatusViewModel backupViewModel3 = mobileBackupScreen3.getBackupViewModel();
                    backupViewModel3.getClass();
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AwaitStateChangeKt.awaitStateChange(backupViewModel3, (kotlin.coroutines.Continuation) continuation));
                }
                break;
            default:
                // The grant values are not inspected; any permission result triggers the same
                // status refresh as case 0.
                Map<String, Boolean> permissions = (Map) obj;
                int i4 = MobileBackupScreen.NO_FLAGS;
                MobileBackupScreen mobileBackupScreen4 = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen4, "this$0");
                mobileBackupScreen4.getBackupViewModel().updatePermissionStatus(providers.ContextProvider.from(mobileBackupScreen4));
                break;
        }
    }

}
