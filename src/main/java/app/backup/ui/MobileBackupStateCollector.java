/*
 * Shows exactly one of two backup buttons on the mobile backup screen, either the run button or
 * the set-up button, and applies the view state's enabled flag to the one shown. The view state
 * and screen are fixed at construction; create ignores its value argument and copies both into a
 * new instance, and invoke runs invokeSuspend once on that copy without suspending. The state must
 * be a BackupActionButtonViewState and the screen's binding must be set, otherwise the cast or the
 * binding check throws.
 */
package app.backup.ui;

import app.binding.SettingsBaseBinding;
import app.ui.events.BackupActionButtonViewState;
import app.ui.events.ViewStateBase;

import com.calrizo.backup.ui.screens.MobileBackupScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MobileBackupStateCollector extends SuspendLambda implements Function2 {
    /**
     * Declared as ViewStateBase but cast to BackupActionButtonViewState in invokeSuspend, so any
     * other subtype raises ClassCastException there.
     */
    public final ViewStateBase state;
    public final MobileBackupScreen screen;

    public MobileBackupStateCollector(ViewStateBase viewStateBase, MobileBackupScreen mobileBackupScreen, Continuation continuation) {
        super(2, continuation);
        this.state = viewStateBase;
        this.screen = mobileBackupScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ViewStateBase viewStateBase = this.state;
        MobileBackupScreen mobileBackupScreen = this.screen;
        MobileBackupStateCollector mobileBackupStateCollector = new MobileBackupStateCollector(viewStateBase, mobileBackupScreen, continuation);
        return mobileBackupStateCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MobileBackupStateCollector collector = (MobileBackupStateCollector) create((w9.H_2) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ViewStateBase viewStateBase = this.state;
        boolean readyToRun = ((BackupActionButtonViewState) viewStateBase).isReadyToRunBackup;
        MobileBackupScreen mobileBackupScreen = this.screen;
        // Example: isReadyToRunBackup true and isEnabled false hides setUpBackupButton (8 is
        // View.GONE), shows runBackupButton (0 is View.VISIBLE) and disables it; the hidden
        // button's enabled flag is left as it was.
        if (readyToRun) {
            SettingsBaseBinding hideBinding = mobileBackupScreen.binding;
            if (hideBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In both branches the hide step comes before the show step, and each step rechecks
            // the binding before touching a view.
            hideBinding.progressInclude.setUpBackupButton.setVisibility(8);
            SettingsBaseBinding showBinding = mobileBackupScreen.binding;
            if (showBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            showBinding.progressInclude.runBackupButton.setVisibility(0);
            SettingsBaseBinding enableBinding = mobileBackupScreen.binding;
            if (enableBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            enableBinding.progressInclude.runBackupButton.setEnabled(((BackupActionButtonViewState) viewStateBase).isEnabled);
        } else {
            // Mirror of the branch above: the run button is hidden, and the set-up button is shown
            // and given the enabled flag.
            SettingsBaseBinding hideBinding = mobileBackupScreen.binding;
            if (hideBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hideBinding.progressInclude.runBackupButton.setVisibility(8);
            SettingsBaseBinding showBinding = mobileBackupScreen.binding;
            if (showBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            showBinding.progressInclude.setUpBackupButton.setVisibility(0);
            SettingsBaseBinding enableBinding = mobileBackupScreen.binding;
            if (enableBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            enableBinding.progressInclude.setUpBackupButton.setEnabled(((BackupActionButtonViewState) viewStateBase).isEnabled);
        }
        return Unit.INSTANCE;
    }
}
