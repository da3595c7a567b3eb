/*
 * Coroutine body that consumes one screen action from a OneShotValue and carries it out on the
 * backup configure screen. It either launches permissionLauncher, settingsLauncher or
 * documentLauncher, or prepares, inflates or replaces the setup ViewStub. create copies the
 * incoming value into a fresh instance, and invoke runs that instance straight through
 * invokeSuspend, which has no suspension point. A null taken value does nothing, and any unhandled
 * ScreenAction subtype throws NoWhenBranchMatchedException.
 */
package app.backup.ui;

import android.view.ViewStub;

import app.backup2.BackupKt;
import app.binding.BaseBackupStatusBinding;
import app.files.ui.OneShotValue;
import intents.ContextProvider;
import app.ui.events.ConfigureStartSetupButton;
import app.ui.events.InflateSetupStub;
import app.ui.events.InflateViewOnDemand;
import app.ui.events.RequestPermissions;
import app.ui.events.ResetSetupState;
import app.ui.events.ResetViewOnDemand;
import app.ui.events.ScreenAction;

import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;

import kotlin.NoWhenBranchMatchedException;

public final class ConfigureStateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument; invokeSuspend reads it as a OneShotValue.
     */
    public Object event;
    public final MobileBackupConfigureScreen screen;

    /**
     * The 2 is the arity passed to SuspendLambda, matching Function2.
     */
    public ConfigureStateObserver(MobileBackupConfigureScreen mobileBackupConfigureScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = mobileBackupConfigureScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConfigureStateObserver configureStateObserver = new ConfigureStateObserver(this.screen, continuation);
        configureStateObserver.event = obj;
        return configureStateObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a OneShotValue, else ClassCastException; the Unit argument is the success
        // result that throwOnFailure then lets through.
        return ((ConfigureStateObserver) create((OneShotValue) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // takeValue yields the pending action or null; on null the method returns Unit with
        // nothing done.
        ScreenAction screenAction = (ScreenAction) ((OneShotValue) this.event).takeValue();
        if (screenAction != null) {
            boolean zEquals = screenAction.equals(ResetSetupState.INSTANCE);
            final MobileBackupConfigureScreen mobileBackupConfigureScreen = this.screen;
            if (zEquals) {
                mobileBackupConfigureScreen.permissionLauncher.launch(BackupKt.createBatteryOptimisationIntent(), null);
            } else if (screenAction.equals(ResetViewOnDemand.INSTANCE)) {
                mobileBackupConfigureScreen.settingsLauncher.launch(ContextProvider.createIntent(mobileBackupConfigureScreen.requireContext()), null);
            } else {
                if (screenAction instanceof ConfigureStartSetupButton) {
                    BaseBackupStatusBinding baseBackupStatusBinding = mobileBackupConfigureScreen.binding;
                    // binding must be set before actions arrive; if it is still null this throws
                    // UninitializedPropertyAccessException.
                    if (baseBackupStatusBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewStub viewStub = baseBackupStatusBinding.viewStub.getViewStub();
                    if (viewStub != null) {
                        // The listener only runs if this stub is inflated later, for example by an
                        // InflateSetupStub action; a null stub from getViewStub skips the step.
                        viewStub.setOnInflateListener(new ConfigureInflateListener(screenAction, mobileBackupConfigureScreen, 0));
                    }
                } else if (screenAction instanceof InflateSetupStub) {
                    BaseBackupStatusBinding baseBackupStatusBinding2 = mobileBackupConfigureScreen.binding;
                    if (baseBackupStatusBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewStub viewStub2 = baseBackupStatusBinding2.viewStub.getViewStub();
                    if (viewStub2 != null) {
                        viewStub2.inflate();
                    }
                } else if (screenAction instanceof InflateViewOnDemand) {
                    BaseBackupStatusBinding baseBackupStatusBinding3 = mobileBackupConfigureScreen.binding;
                    if (baseBackupStatusBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clearing layoutRoot first means each InflateViewOnDemand replaces the
                    // previous content instead of adding another stub beside it.
                    baseBackupStatusBinding3.layoutRoot.removeAllViews();
                    final ViewStub viewStub3 = new ViewStub(mobileBackupConfigureScreen.requireContext());
                    viewStub3.setLayoutResource(((InflateViewOnDemand) screenAction).layoutId);
                    // -1 is MATCH_PARENT, so the stub and the layout it inflates fill the parent
                    // in both directions.
                    viewStub3.setLayoutParams(new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, -1));
                    BaseBackupStatusBinding baseBackupStatusBinding4 = mobileBackupConfigureScreen.binding;
                    if (baseBackupStatusBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseBackupStatusBinding4.layoutRoot.addView(viewStub3);
                    // The listener must be attached before setVisibility, because making a
                    // ViewStub visible (0 is View.VISIBLE) inflates it at once and fires the
                    // listener then.
                    viewStub3.setOnInflateListener(new ConfigureInflateListener(screenAction, mobileBackupConfigureScreen, 1));
                    viewStub3.setVisibility(0);
                } else {
                    if (!(screenAction instanceof RequestPermissions)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The permissions collection is copied into a String array, the argument type
                    // documentLauncher.launch takes here.
                    mobileBackupConfigureScreen.documentLauncher.launch((String[]) ((RequestPermissions) screenAction).permissions.toArray(new String[0]), null);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
