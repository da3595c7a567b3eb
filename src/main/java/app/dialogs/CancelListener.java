/*
 * One DialogInterface.OnCancelListener class serves several dialogs. The variant number given at
 * construction picks the action, and target is cast to the type that variant expects. A target of
 * the wrong type for its variant throws ClassCastException only when the dialog is cancelled, not
 * at construction.
 */
package app.dialogs;

import app.briefcase.ui.RenameFileDialog;
import app.briefcase.ui.RenameFragmentCompanion;

import app.di.modules.AddToPlaylistDialog;
import app.di.modules.ConfirmDeleteDialog;
import app.di.modules.ItemCountDialog;

import app.navigation.AuthenticationViewModel;

import app.share.BaseDialogFragment;

import com.calrizo.dashboard.ui.custom.AppLogoutDialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int variant;
    public final Object target;

    public CancelListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (this.variant) {
            // Cancelling the activation error dialog finishes the activity held by the given
            // ActivateWebViewClient.
            case 0:
                ((ActivateWebViewClient) obj).activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) obj;
                // A null fragment still gets its dialog dismissed. Otherwise the result code -2 is
                // sent and the dialog is not dismissed here.
                if (baseDialogFragment != null) {
                    baseDialogFragment.sendResultCode(-2);
                    return;
                } else {
                    dialogInterface.dismiss();
                    return;
                }
            case 2:
                RenameFragmentCompanion renameFragmentCompanion = RenameFileDialog.companion;
                RenameFileDialog renameFileDialog = (RenameFileDialog) obj;
                Intrinsics.checkNotNullParameter(renameFileDialog, "this$0");
                Job renameJob = renameFileDialog.renameJob;
                // Only a running rename job is cancelled. With no job, cancelling the dialog has
                // no further effect.
                if (renameJob != null) {
                    renameJob.cancel(null);
                }
                return;
            case 3:
                AddToPlaylistDialog.Companion addToPlaylistCompanion = AddToPlaylistDialog.Companion;
                AddToPlaylistDialog addToPlaylistDialog = (AddToPlaylistDialog) obj;
                Intrinsics.checkNotNullParameter(addToPlaylistDialog, "this$0");
                Job job = addToPlaylistDialog.getJob();
                if (job != null) {
                    job.cancel(null);
                    return;
                } else {
                    // Unlike the rename case, a missing job is treated as a lateinit property read
                    // before assignment, and it throws.
                    Intrinsics.throwUninitializedPropertyAccessException("addToPlaylistJob");
                    throw null;
                }
            // The delete confirmation and item count dialogs both report 0 on cancel through the
            // shared BaseDialogFragment result path.
            case 4:
                ConfirmDeleteDialog.Companion confirmDeleteCompanion = ConfirmDeleteDialog.Companion;
                Intrinsics.checkNotNullParameter((ConfirmDeleteDialog) obj, "this$0");
                ((BaseDialogFragment) obj).sendResultCode(0);
                return;
            case 5:
                ItemCountDialog.Companion itemCountCompanion = ItemCountDialog.Companion;
                Intrinsics.checkNotNullParameter((ItemCountDialog) obj, "this$0");
                ((BaseDialogFragment) obj).sendResultCode(0);
                return;
            // Any variant other than 0 to 5, including negatives, lands here, so the target must
            // be the logout fragment. Its view model's state job is stopped before the view model
            // is reset.
            default:
                AppLogoutDialog.LogoutDialogFragment logoutDialogFragment = (AppLogoutDialog.LogoutDialogFragment) obj;
                Intrinsics.checkNotNullParameter(logoutDialogFragment, "this$0");
                AuthenticationViewModel viewModel = logoutDialogFragment.getViewModel();
                Job stateJob = viewModel.stateJob;
                if (stateJob != null) {
                    stateJob.cancel(null);
                }
                viewModel.reset();
                return;
        }
    }
}
