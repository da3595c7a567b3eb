package app.backup.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.w0_2;

import app.backup.ApplyBackupEnabled;
import app.backup.AwaitStateChange;
import app.backup.BackupPermissionCheck;
import app.backup.BackupStatusViewModel;
import app.backup.HandleBackupDialogResult;
import app.backup.NotifyBackupDisabled;
import app.backup.RunBackupSetting;
import app.backup.StartBackupCoroutine;
import app.backup.SyncBackupState;

import app.binding.SettingsBaseBinding;

import com.calrizo.backup.ui.screens.MobileBackupScreen;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

/**
 * Serves fragment results through i and activity results through a, selected by caseId. An id with
 * no case in the method that is called falls to that method's default branch; for example, caseId
 * 0 arriving in i runs NotifyBackupDisabled.
 */
public final class MobileBackupResultListener implements androidx.activity.result.b_2, androidx.fragment.app.Z_2 {

    public final int caseId;
    public final MobileBackupScreen screen;

    public MobileBackupResultListener(MobileBackupScreen mobileBackupScreen, int i) {
        this.caseId = i;
        this.screen = mobileBackupScreen;
    }

    @Override // androidx.fragment.app.Z_2
    public final void i(Bundle bundle, String requestKey) {
        MobileBackupScreen mobileBackupScreen;
        switch (this.caseId) {
            case 2:
                int i = MobileBackupScreen.NO_FLAGS;
                mobileBackupScreen = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                // A missing key reads as 0. Only -1, the value of Activity.RESULT_OK, counts as
                // accepted.
                int i2 = bundle.getInt("key_result_code", 0);
                BackupStatusViewModel viewModel = mobileBackupScreen.getBackupViewModel();
                boolean accepted = i2 == -1;
                SettingsBaseBinding binding = mobileBackupScreen.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Case 2 reads switchThird and case 3 reads switchSecond. Each value is taken when
                // the result arrives.
                boolean isChecked = binding.switchThird.isChecked();
                viewModel.getClass();
                com.bumptech.glide.d_2.G(w0_2.g(viewModel), Dispatchers.a, 0, new StartBackupCoroutine(viewModel, null, isChecked, accepted), 2);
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
                boolean isChecked2 = binding2.switchSecond.isChecked();
                viewModel2.getClass();
                com.bumptech.glide.d_2.G(w0_2.g(viewModel2), Dispatchers.a, 0, new RunBackupSetting(viewModel2, null, accepted2, isChecked2), 2);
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
                com.bumptech.glide.d_2.G(w0_2.g(viewModel3), Dispatchers.a, 0, new HandleBackupDialogResult(viewModel3, null, accepted3), 2);
                break;
            case 6:
                int i7 = MobileBackupScreen.NO_FLAGS;
                mobileBackupScreen = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                int i8 = bundle.getInt("key_result_code", 0);
                BackupStatusViewModel viewModel4 = mobileBackupScreen.getBackupViewModel();
                boolean accepted4 = i8 == -1;
                // As in cases 2 and 3, this result throws unless the binding is set.
                SettingsBaseBinding binding4 = mobileBackupScreen.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.switchFirst.isChecked();
                viewModel4.getClass();
                com.bumptech.glide.d_2.G(w0_2.g(viewModel4), Dispatchers.a, 0, new ApplyBackupEnabled(viewModel4, null, accepted4), 2);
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
                // Unlike the other cases, no dispatcher is passed here.
                com.bumptech.glide.d_2.G(w0_2.g(viewModel5), null, 0, new NotifyBackupDisabled(viewModel5, null, accepted5), 3);
                break;
        }
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        switch (this.caseId) {
            case 0:
                androidx.activity.result.a_2 permissionState = (androidx.activity.result.a_2) obj;
                int i = MobileBackupScreen.NO_FLAGS;
                MobileBackupScreen mobileBackupScreen = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
                // Permission status comes from R0.W_2.F on the screen, not from the returned
                // result, so it reflects the state at the time of the callback.
                mobileBackupScreen.getBackupViewModel().updatePermissionStatus(R0.W_2.F(mobileBackupScreen));
                break;
            case 1:
                androidx.activity.result.a_2 backupFolderResult = (androidx.activity.result.a_2) obj;
                int i2 = MobileBackupScreen.NO_FLAGS;
                MobileBackupScreen mobileBackupScreen2 = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen2, "this$0");
                // Below API level 30 this result has no effect.
                if (Build.VERSION.SDK_INT >= 30) {
                    BackupStatusViewModel backupViewModel = mobileBackupScreen2.getBackupViewModel();
                    backupViewModel.getClass();
                    com.bumptech.glide.d_2.G(w0_2.g(backupViewModel), Dispatchers.a, 0, new BackupPermissionCheck(backupViewModel, null), 2);
                }
                break;
            case 4:
                androidx.activity.result.a_2 manageAllFilesPermissionResult = (androidx.activity.result.a_2) obj;
                int i3 = MobileBackupScreen.NO_FLAGS;
                MobileBackupScreen mobileBackupScreen3 = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen3, "this$0");
                // A value of 0 in l runs SyncBackupState; any other value runs AwaitStateChange.
                if (manageAllFilesPermissionResult.l == 0) {
                    BackupStatusViewModel backupViewModel2 = mobileBackupScreen3.getBackupViewModel();
                    backupViewModel2.getClass();
                    com.bumptech.glide.d_2.G(w0_2.g(backupViewModel2), null, 0, new SyncBackupState(backupViewModel2, null), 3);
                } else {
                    BackupStatusViewModel backupViewModel3 = mobileBackupScreen3.getBackupViewModel();
                    backupViewModel3.getClass();
                    com.bumptech.glide.d_2.G(w0_2.g(backupViewModel3), null, 0, new AwaitStateChange(backupViewModel3, null), 3);
                }
                break;
            default:
                // This branch expects a Map. Any other type throws at the cast, although the map's
                // contents are not read.
                Map<String, Boolean> permissions = (Map) obj;
                int i4 = MobileBackupScreen.NO_FLAGS;
                MobileBackupScreen mobileBackupScreen4 = this.screen;
                Intrinsics.checkNotNullParameter(mobileBackupScreen4, "this$0");
                mobileBackupScreen4.getBackupViewModel().updatePermissionStatus(R0.W_2.F(mobileBackupScreen4));
                break;
        }
    }

}
