/*
 * Fills the screen's progress header from a DeviceViewState as a suspend block that
 * BackupEventCollector runs on the main dispatcher. The state supplies the title and subtitle
 * text, two icon drawable resource ids and whether the progress bar shows, and each value is
 * written to the matching view in progressInclude.
 */
package app.backup.ui;

import kotlin.ResultKt;
import com.calrizo.backup.ui.screens.MobileBackupScreen;

import app.binding.SettingsBaseBinding;
import app.ui.events.DeviceViewState;
import app.ui.events.ViewStateBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HeaderUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MobileBackupScreen $screen;
    public final ViewStateBase $event;

    public HeaderUpdater(ViewStateBase viewStateBase, MobileBackupScreen mobileBackupScreen, Continuation continuation) {
        super(2, continuation);
        this.$screen = mobileBackupScreen;
        this.$event = viewStateBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Returns a fresh instance with the same captured state, bound to the given continuation;
        // the scope argument is not kept.
        return new HeaderUpdater(this.$event, this.$screen, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a bound instance and runs its body at once; nothing in the body suspends, so
        // Unit is returned directly.
        HeaderUpdater updater = (HeaderUpdater) create(coroutineScope, continuation);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        SettingsBaseBinding settingsBaseBinding = this.$screen.binding;
        // The binding must be set; otherwise the throw call ends the block and the null assignment
        // after it is never reached, and the same holds for each later read.
        if (settingsBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBaseBinding = null;
        }
        // The cast only succeeds for DeviceViewState, the one type the collector hands this
        // updater.
        settingsBaseBinding.progressInclude.titleView.setText(((DeviceViewState) this.$event).name);
        SettingsBaseBinding settingsBaseBinding2 = this.$screen.binding;
        if (settingsBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBaseBinding2 = null;
        }
        settingsBaseBinding2.progressInclude.subtitleView.setText(((DeviceViewState) this.$event).status);
        SettingsBaseBinding settingsBaseBinding3 = this.$screen.binding;
        if (settingsBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBaseBinding3 = null;
        }
        // One image view takes two resources: this one as its background, and the next one as the
        // image drawn over it.
        settingsBaseBinding3.progressInclude.iconView.setBackgroundResource(((DeviceViewState) this.$event).backgroundIconResId);
        SettingsBaseBinding settingsBaseBinding4 = this.$screen.binding;
        if (settingsBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBaseBinding4 = null;
        }
        settingsBaseBinding4.progressInclude.iconView.setImageResource(((DeviceViewState) this.$event).foregroundIconResId);
        SettingsBaseBinding settingsBaseBinding5 = this.$screen.binding;
        if (settingsBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBaseBinding5 = null;
        }
        // The progress bar is VISIBLE (0) when showProgressBar is true and GONE (8) otherwise, so
        // a hidden bar takes no layout space.
        settingsBaseBinding5.progressInclude.progressBar.setVisibility(((DeviceViewState) this.$event).showProgressBar ? 0 : 8);
        return Unit.INSTANCE;
    }
}
