/*
 * Shows the backup screen's top banner as a coroutine body that finishes without suspending; it
 * differs from the hiding coroutine only in the visibility it sets.
 */
package app.backup.ui;

import com.calrizo.backup.ui.screens.MobileBackupScreen;

import app.binding.SettingsBaseBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MobileBackupScreen screen;

    public ShowProgressCoroutine(MobileBackupScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowProgressCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance on the given continuation and runs the body
        // immediately, so the banner change happens before invoke returns.
        ShowProgressCoroutine pushPopupState = (ShowProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pushPopupState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SettingsBaseBinding settingsbasebinding = this.screen.binding;
        if (settingsbasebinding != null) {
            // 0 is View.VISIBLE; a binding that was never assigned raises Kotlin's
            // uninitialized-property error instead.
            settingsbasebinding.bannerTop.setVisibility(0);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
