package app.backup;

import Q.H0_2;

import androidx.lifecycle.D0_2;

import app.brand.tabs.BrandedTitleProvider;

import app.ui.events.BackupProgressViewState;
import app.ui.events.ProgressBarViewState;

import z9.v0_2;
import z9.w0_2;

/**
 * Holds the backup screen's title, progress bar state and event channels.
 */
public final class BackupViewModel extends D0_2 {
    public final BrandedTitleProvider resourceProvider;
    public final String title;
    public final v0_2 uiFlow;
    public final z9.b0_2 uiState;
    public final z9.h0_2 eventChannel;
    public final z9.e_2 pendingActionFlow;
    public final y9.j_2 pendingAction;
    public final y9.j_2 commandChannel;
    public BackupProgressViewState loading;
    public boolean progressState$delegate;

    public BackupViewModel(BrandedTitleProvider resourceProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
        this.title = resourceProvider.getString(2132083164);
        // With DROP_OLDEST, a full buffer discards the oldest event instead of suspending the
        // sender.
        z9.h0_2 channel = z9.i0_2.b(0, 1, y9.a_2.DROP_OLDEST, 1);
        this.eventChannel = channel;
        this.uiState = new z9.b0_2(channel, null);
        this.pendingAction = H0_2.a(-2, 6, null);
        this.pendingActionFlow = com.bumptech.glide.f_2.c0(this.pendingAction);
        ProgressBarViewState progressBarState = new ProgressBarViewState(true, 0);
        C9.D_2 noneMarker = w0_2.a;
        // The progress bar starts visible, at 0.
        this.uiFlow = new v0_2(progressBarState);
        this.commandChannel = H0_2.a(-2, 6, null);
    }

    public static final void launchBackupCollector(BackupViewModel backupViewModel) {
        // Starts ToggleBusyCoroutine in the scope taken from this view model.
        com.bumptech.glide.d_2.G(androidx.lifecycle.w0_2.g(backupViewModel), w9.T_2.a, 0, new ToggleBusyCoroutine(backupViewModel, null), 2);
    }

    public static final void updateUiState(BackupViewModel backupViewModel, boolean visible, int progress) {
        // Compare-and-set loop that retries until no other writer changed the value between the
        // read and the write.
        while (true) {
            v0_2 state = backupViewModel.uiFlow;
            Object value = state.getValue();
            ((ProgressBarViewState) value).getClass();
            ProgressBarViewState newValue = new ProgressBarViewState(visible, progress);
            if (value == null) {
                // A null current value is replaced by A9.B_2.a before comparing.
                value = A9.B_2.a;
            }
            if (state.j(value, newValue)) {
                return;
            }
        }
    }
}
