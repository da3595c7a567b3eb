/*
 * One Function1 class serves several callbacks of the mobile backup screen, and caseId picks the
 * branch each time invoke runs. Ids 0 to 4 take a clicked View and launch a coroutine in the
 * backup view model's scope on the default dispatcher; ids 2 to 4 first read one of the binding's
 * switches and pass its checked state along. Id 5 takes a result map and launches
 * ActionResultHandler with it. Any other id treats the value as a BaseEffect and starts the in-app
 * review request for ShowRatingsPrompt. Every branch returns Unit.
 */
package app.backup.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.backup.ActionResultHandler;
import app.backup.BackupStatusViewModel;
import app.backup.CheckLowBatteryKt;
import app.backup.ConfirmationDialogCoroutineKt;
import app.backup.MobileDataConfirmationCoroutineKt;
import app.backup.ResolveBackupDocumentKt;
import app.backup.ShowAbortBackupDialogKt;

import app.binding.SettingsBaseBinding;

import app.ui.events.BaseEffect;
import app.ui.events.ShowRatingsPrompt;

import com.google.android.play.core.review.ReviewManager;

import com.calrizo.backup.ui.screens.MobileBackupScreen;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

public final class MobileBackupClickListener implements Function1 {

    /**
     * Fixed at construction; any id outside 0 to 5, negatives included, reaches the effect branch.
     */
    public final int caseId;
    public final MobileBackupScreen screen;

    public MobileBackupClickListener(MobileBackupScreen mobileBackupScreen, int i) {
        this.caseId = i;
        this.screen = mobileBackupScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object value) {
        MobileBackupScreen mobileBackupScreen;
        switch (this.caseId) {
        case 0:
            final View it = (View) value;
            int i = MobileBackupScreen.NO_FLAGS;
            mobileBackupScreen = this.screen;
            // A null screen or view throws here, before the view model is touched.
            Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            BackupStatusViewModel backupViewModel = mobileBackupScreen.getBackupViewModel();
            backupViewModel.getClass();
            // The launch returns at once; the battery check runs later on the default dispatcher
            // and is cancelled along with the view model's scope.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CheckLowBatteryKt.checkLowBattery(backupViewModel, (kotlin.coroutines.Continuation) continuation));
            break;
        case 1:
            final View it2 = (View) value;
            int i2 = MobileBackupScreen.NO_FLAGS;
            mobileBackupScreen = this.screen;
            Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
            Intrinsics.checkNotNullParameter(it2, "it");
            BackupStatusViewModel backupViewModel2 = mobileBackupScreen.getBackupViewModel();
            backupViewModel2.getClass();
            // Same pattern as case 0, but the coroutine runs showAbortBackupDialog.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel2), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ShowAbortBackupDialogKt.showAbortBackupDialog(backupViewModel2, (kotlin.coroutines.Continuation) continuation));
            break;
        case 2:
            final View it3 = (View) value;
            int i3 = MobileBackupScreen.NO_FLAGS;
            mobileBackupScreen = this.screen;
            Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
            Intrinsics.checkNotNullParameter(it3, "it");
            BackupStatusViewModel backupViewModel3 = mobileBackupScreen.getBackupViewModel();
            SettingsBaseBinding binding = mobileBackupScreen.binding;
            // binding is lateinit, so a click before it is assigned throws
            // UninitializedPropertyAccessException instead of launching anything.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The switch is read now, on the calling thread, so the coroutine gets its state at
            // click time even if it changes before the coroutine runs.
            final boolean isChecked = binding.switchSecond.isChecked();
            backupViewModel3.getClass();
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel3), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ConfirmationDialogCoroutineKt.confirmationDialogCoroutine(backupViewModel3, isChecked, (kotlin.coroutines.Continuation) continuation));
            break;
        case 3:
            final View it4 = (View) value;
            int i4 = MobileBackupScreen.NO_FLAGS;
            mobileBackupScreen = this.screen;
            Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
            Intrinsics.checkNotNullParameter(it4, "it");
            BackupStatusViewModel backupViewModel4 = mobileBackupScreen.getBackupViewModel();
            final SettingsBaseBinding binding2 = mobileBackupScreen.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Case 3 passes the third switch's state to the mobile data confirmation.
            final boolean isChecked2 = binding2.switchThird.isChecked();
            backupViewModel4.getClass();
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel4), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> MobileDataConfirmationCoroutineKt.mobileDataConfirmationCoroutine(backupViewModel4, isChecked2, (kotlin.coroutines.Continuation) continuation));
            break;
        case 4:
            final View it5 = (View) value;
            int i5 = MobileBackupScreen.NO_FLAGS;
            mobileBackupScreen = this.screen;
            Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
            Intrinsics.checkNotNullParameter(it5, "it");
            BackupStatusViewModel backupViewModel5 = mobileBackupScreen.getBackupViewModel();
            final SettingsBaseBinding binding3 = mobileBackupScreen.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Case 4 passes the first switch's state to resolveBackupDocument.
            final boolean isChecked3 = binding3.switchFirst.isChecked();
            backupViewModel5.getClass();
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel5), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ResolveBackupDocumentKt.resolveBackupDocument(backupViewModel5, isChecked3, (kotlin.coroutines.Continuation) continuation));
            break;
        case 5:
            // Here the value is the result map delivered to the screen, not a View, and it is
            // passed unchanged to the handler.
            final Map map = (Map) value;
            int i6 = MobileBackupScreen.NO_FLAGS;
            mobileBackupScreen = this.screen;
            Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
            // Reads the folder result left on the previous back stack entry; the value itself is not used.
            androidx.navigation.NavBackStackEntry previousEntry = androidx.navigation.fragment.NavHostFragment.findNavController(mobileBackupScreen).getCurrentBackStackEntry();
            if (previousEntry != null) {
                SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    Map folderResult = (Map) savedStateHandle.get("target_result_view_backup_folder");
                }
            }
            BackupStatusViewModel backupViewModel6 = mobileBackupScreen.getBackupViewModel();
            backupViewModel6.getClass();
            // Unlike cases 0 to 4, this launch adds no dispatcher, so the handler runs on the view
            // model scope's own dispatcher.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(backupViewModel6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionResultHandler(map, backupViewModel6, null));
            break;
        default:
            mobileBackupScreen = this.screen;
            // No null check is made on the event; a null value fails the instanceof test and the
            // branch does nothing.
            final BaseEffect event = (BaseEffect) value;
            int i7 = MobileBackupScreen.NO_FLAGS;
            Intrinsics.checkNotNullParameter(mobileBackupScreen, "this$0");
            // Effects other than ShowRatingsPrompt are ignored and the branch just returns Unit.
            if (event instanceof ShowRatingsPrompt) {
                // requireActivity throws if the screen is not attached to an activity when the
                // effect arrives.
                Context contextD0 = mobileBackupScreen.requireActivity();
                Context applicationContext = contextD0.getApplicationContext();
                // The application context is used when present, otherwise the activity itself.
                final Context appOrActivityContext = applicationContext != null ? applicationContext : contextD0;
                // Requests the in-app review flow and hands the finished task to the listener.
                ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(appOrActivityContext);
                com.google.android.gms.tasks.Task reviewFlowTask = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "requestReviewFlow(...)");
                // The listener gets the screen and this same manager, and runs when the request
                // finishes, whether it succeeded or failed.
                reviewFlowTask.addOnCompleteListener(new ReviewFlowListener(0, mobileBackupScreen, reviewManager));
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
