/*
 * Handles three activity results of the backup configuration screen, chosen by caseId. Case 0
 * tells the setup view model whether an activity came back cancelled. Case 1 splits a permission
 * grant map into granted and denied names, then either starts the permission check or passes the
 * denied names to the screen. Every other case starts the check only when no permissions are
 * required and otherwise moves to the second setup step.
 */
package app.backup.ui;

import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import app.backup.BackupSettingCoroutineKt;
import app.backup.BackupSetupViewModel;
import app.ui.events.ViewEffect;
import app.storage.StorageAccessKt;

import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BackupPermissionResultHandler<O> implements ActivityResultCallback<O> {
    // Selects which activity result this callback handles
    public final int caseId;
    /**
     * Screen whose view model every case acts on.
     */
    public final MobileBackupConfigureScreen screen;

    public BackupPermissionResultHandler(MobileBackupConfigureScreen mobileBackupConfigureScreen, int i) {
        this.caseId = i;
        this.screen = mobileBackupConfigureScreen;
    }

    @Override
    public final void onActivityResult(O obj) {
        MobileBackupConfigureScreen mobileBackupConfigureScreen = this.screen;
        switch (this.caseId) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultId = MobileBackupConfigureScreen.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(mobileBackupConfigureScreen, "this$0");
                ViewEffect contract = mobileBackupConfigureScreen.getViewModel();
                // Result code 0 is Activity.RESULT_CANCELED, so any other code, including
                // RESULT_OK (-1), counts as not cancelled.
                boolean resultCanceled = activityResult.getResultCode() == 0;
                BackupSetupViewModel viewModel = (BackupSetupViewModel) contract;
                viewModel.getClass();
                // Launched with EmptyCoroutineContext, so it runs on the view model scope's own
                // dispatcher; the callback returns without waiting.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BackupSettingCoroutineKt.backupSettingCoroutine(viewModel, resultCanceled, (kotlin.coroutines.Continuation) continuation));
                return;
            }
            case 1: {
                // Maps each requested permission name to whether it was granted; a null value
                // would fail when unboxed in the filters below.
                Map map = (Map) obj;
                int defaultId = MobileBackupConfigureScreen.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(mobileBackupConfigureScreen, "this$0");
                Iterable entrySet = map.entrySet();
                ArrayList deniedEntries = new ArrayList();
                for (Object entry : entrySet) {
                    if (!((Boolean) ((Map.Entry) entry).getValue())) {
                        deniedEntries.add(entry);
                    }
                }
                // Presized to the number of denied entries, since that list is a Collection.
                ArrayList deniedPermissions = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deniedEntries, 10));
                for (Object entry : deniedEntries) {
                    deniedPermissions.add((String) ((Map.Entry) entry).getKey());
                }
                Iterable entrySet2 = map.entrySet();
                ArrayList grantedEntries = new ArrayList();
                for (Object entry : entrySet2) {
                    if ((Boolean) ((Map.Entry) entry).getValue()) {
                        grantedEntries.add(entry);
                    }
                }
                ArrayList grantedPermissions = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(grantedEntries, 10));
                for (Object entry : grantedEntries) {
                    grantedPermissions.add((String) ((Map.Entry) entry).getKey());
                }
                // From Android 13 one granted permission is enough to go on
                if (Build.VERSION.SDK_INT >= 33) {
                    // Example: {A=true, B=false} starts the check here, while below API 33 the
                    // same map sends [B] to checkPermissions. An empty map sends an empty list to
                    // checkPermissions on this path.
                    if (!grantedPermissions.isEmpty()) {
                        ((BackupSetupViewModel) mobileBackupConfigureScreen.getViewModel()).startPermissionCheck();
                    } else {
                        mobileBackupConfigureScreen.checkPermissions(deniedPermissions);
                    }
                } else if (deniedPermissions.isEmpty()) {
                    ((BackupSetupViewModel) mobileBackupConfigureScreen.getViewModel()).startPermissionCheck();
                } else {
                    mobileBackupConfigureScreen.checkPermissions(deniedPermissions);
                }
                return;
            }
            default: {
                // The activity result itself is not read; only the current set of required
                // permissions decides the next step.
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultId = MobileBackupConfigureScreen.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(mobileBackupConfigureScreen, "this$0");
                BackupSetupViewModel viewModel = (BackupSetupViewModel) mobileBackupConfigureScreen.getViewModel();
                // An empty list of required permissions starts the permission check; any remaining
                // ones send the flow to the second setup step.
                if (StorageAccessKt.requiredPermissions(viewModel.getApplicationContext()).isEmpty()) {
                    viewModel.startPermissionCheck();
                    return;
                } else {
                    viewModel.navigateToSecondStep();
                    return;
                }
            }
        }
    }
}
