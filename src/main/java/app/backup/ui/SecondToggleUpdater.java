/*
 * Applies a MobileDataSwitchViewState to the screen's switchThird as a suspend block that
 * BackupEventCollector runs on the main dispatcher. The state's checked and enabled flags are
 * copied onto that switch, and then its drawables jump straight to the new state.
 */
package app.backup.ui;

import kotlin.ResultKt;
import com.calrizo.backup.ui.screens.MobileBackupScreen;

import app.binding.SettingsBaseBinding;
import app.ui.events.MobileDataSwitchViewState;
import app.ui.events.ViewStateBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SecondToggleUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MobileBackupScreen $screen;
    public final ViewStateBase $event;

    public SecondToggleUpdater(ViewStateBase viewStateBase, MobileBackupScreen mobileBackupScreen, Continuation continuation) {
        super(2, continuation);
        this.$screen = mobileBackupScreen;
        this.$event = viewStateBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Returns a fresh instance with the same captured state, bound to the given continuation;
        // the scope argument is not kept.
        return new SecondToggleUpdater(this.$event, this.$screen, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a bound instance and runs its body at once; nothing in the body suspends, so
        // Unit is returned directly.
        SecondToggleUpdater updater = (SecondToggleUpdater) create(coroutineScope, continuation);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        SettingsBaseBinding settingsBaseBinding = this.$screen.binding;
        if (settingsBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBaseBinding = null;
        }
        // The cast only succeeds for MobileDataSwitchViewState, the one type the collector hands
        // this updater.
        settingsBaseBinding.switchThird.setChecked(((MobileDataSwitchViewState) this.$event).isChecked);
        SettingsBaseBinding settingsBaseBinding2 = this.$screen.binding;
        if (settingsBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBaseBinding2 = null;
        }
        settingsBaseBinding2.switchThird.setEnabled(((MobileDataSwitchViewState) this.$event).isEnabled);
        SettingsBaseBinding settingsBaseBinding3 = this.$screen.binding;
        if (settingsBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBaseBinding3 = null;
        }
        // Comes after setChecked so the switch shows its new position at once instead of animating
        // to it.
        settingsBaseBinding3.switchThird.jumpDrawablesToCurrentState();
        return Unit.INSTANCE;
    }
}
