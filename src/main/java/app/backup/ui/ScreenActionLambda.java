/*
 * Zero-argument action for the backup screen, with kind choosing what runs: 0 and 1 launch a
 * view-model coroutine, and any other kind opens a folder picker. Every kind returns Unit.
 */
package app.backup.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.calrizo.backup.ui.screens.MobileBackupScreen;

import app.backup.AwaitStateChangeKt;
import app.backup.BackupStatusViewModel;
import app.backup.SyncBackupStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import intents.ContextProvider;

public final class ScreenActionLambda implements Function0 {
    public final int kind;
    public final MobileBackupScreen screen;

    public ScreenActionLambda(MobileBackupScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MobileBackupScreen screen = this.screen;
        // Coroutines start in the view model's scope with the default start mode, so they outlive
        // this call and are cancelled when the view model is cleared; kind 0 runs syncBackupState,
        // kind 1 awaitStateChange.
        switch (this.kind) {
            case 0:
                int flags2 = MobileBackupScreen.NO_FLAGS;
                BackupStatusViewModel viewModel = screen.getBackupViewModel();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SyncBackupStateKt.syncBackupState(viewModel, (kotlin.coroutines.Continuation) continuation));
                return unit;
            case 1:
                int flags3 = MobileBackupScreen.NO_FLAGS;
                BackupStatusViewModel viewModel2 = screen.getBackupViewModel();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AwaitStateChangeKt.awaitStateChange(viewModel2, (kotlin.coroutines.Continuation) continuation));
                break;
            default:
                // The picker intent is built from the screen's context and handed to its launcher
                // with no launch options.
                Intent intent = ContextProvider.createIntent(screen.requireContext());
                screen.getFolderPickerLauncher().launch(intent, null);
                break;
        }
        return unit;
    }
}
