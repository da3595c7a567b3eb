package app.backup.ui;

import android.content.Intent;

import androidx.lifecycle.w0_2;

import com.calrizo.backup.ui.screens.MobileBackupScreen;

import app.backup.AwaitStateChange;
import app.backup.BackupStatusViewModel;
import app.backup.SyncBackupState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import pickers.ContextProvider;

/**
 * Kind 0 launches SyncBackupState and kind 1 AwaitStateChange, both on the backup view model. Any
 * other kind opens the folder picker. Every kind returns Unit.
 */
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
        switch (this.kind) {
            case 0:
                int flags2 = MobileBackupScreen.NO_FLAGS;
                BackupStatusViewModel viewModel = screen.getBackupViewModel();
                com.bumptech.glide.d_2.G(w0_2.g(viewModel), null, 0, new SyncBackupState(viewModel, null), 3);
                return unit;
            case 1:
                int flags3 = MobileBackupScreen.NO_FLAGS;
                BackupStatusViewModel viewModel2 = screen.getBackupViewModel();
                com.bumptech.glide.d_2.G(w0_2.g(viewModel2), null, 0, new AwaitStateChange(viewModel2, null), 3);
                break;
            default:
                Intent intent = ContextProvider.createPickerIntent(screen.f0());
                screen.folderPickerLauncher.a(intent, null);
                break;
        }
        return unit;
    }
}
