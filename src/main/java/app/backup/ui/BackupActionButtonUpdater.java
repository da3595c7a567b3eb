/*
 * Runs as a coroutine body over a captured screen and event. invoke builds a new instance through
 * create and runs invokeSuspend once with Unit, which checks the resume result, reads the screen's
 * binding and sets both buttons' enabled flags from the event.
 */
package app.backup.ui;

import kotlin.ResultKt;
import com.calrizo.backup.ui.screens.MobileBackupScreen;

import app.binding.SettingsBaseBinding;
import app.ui.events.BackupActionButtonViewState;
import app.ui.events.ViewStateBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies a BackupActionButtonViewState to the status panel's buttons: the run button is enabled
 * when the backup is ready to run, the stop button when the state enables it.
 */
public final class BackupActionButtonUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MobileBackupScreen $screen;
    public final ViewStateBase $event;

    public BackupActionButtonUpdater(ViewStateBase viewStateBase, MobileBackupScreen mobileBackupScreen, Continuation continuation) {
        super(2, continuation);
        this.$screen = mobileBackupScreen;
        this.$event = viewStateBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance that holds the same captured event and screen and is
        // bound to the new continuation.
        return new BackupActionButtonUpdater(this.$event, this.$screen, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        BackupActionButtonUpdater updater = (BackupActionButtonUpdater) create(coroutineScope, continuation);
        // Nothing in invokeSuspend suspends, so the buttons are already set when invoke returns
        // Unit.
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        SettingsBaseBinding binding = this.$screen.binding;
        if (binding == null) {
            // The update must run while the view exists.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Any other ViewStateBase kind passed in makes this cast throw ClassCastException.
        BackupActionButtonViewState state = (BackupActionButtonViewState) this.$event;
        // The two flags are read separately, so a state that is ready to run but not enabled
        // leaves play enabled and stop disabled.
        binding.progressInclude.playButton.setEnabled(state.isReadyToRunBackup);
        binding.progressInclude.stopButton.setEnabled(state.isEnabled);
        return Unit.INSTANCE;
    }
}
