/*
 * Coroutine body that themes the backup screen's three switches when it receives a default brand
 * variant. create stores the incoming OneShotValue in value, and invokeSuspend takes the variant
 * from it, so value must be set before the body runs. The body never suspends and returns Unit.
 */
package app.backup.ui;

import com.calrizo.backup.ui.screens.MobileBackupScreen;

import app.binding.SettingsBaseBinding;
import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import app.files.ui.OneShotValue;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateSwitchesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it to OneShotValue.
     */
    public Object value;
    public final MobileBackupScreen screen;

    public UpdateSwitchesCoroutine(MobileBackupScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateSwitchesCoroutine mainView = new UpdateSwitchesCoroutine(this.screen, continuation);
        mainView.value = obj;
        return mainView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a OneShotValue or the cast fails before any work is done.
        UpdateSwitchesCoroutine updateSwitchesCoroutine = (UpdateSwitchesCoroutine) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateSwitchesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null variant, or any variant other than DefaultVariant, leaves the switches unchanged.
        BrandVariant brandVariant = (BrandVariant) ((OneShotValue) this.value).takeValue();
        if (brandVariant != null) {
            if (brandVariant instanceof DefaultVariant) {
                int flags = MobileBackupScreen.NO_FLAGS;
                MobileBackupScreen screen = this.screen;
                BrandThemer brandThemer = screen.getBrandThemer();
                SettingsBaseBinding binding = screen.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The themer and binding are fetched again before each switch, and the binding is
                // checked each time, so the three switches are tinted in the order second, third,
                // first.
                brandThemer.tintSwitch(binding.switchSecond);
                BrandThemer brandThemer2 = screen.getBrandThemer();
                SettingsBaseBinding binding2 = screen.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                brandThemer2.tintSwitch(binding2.switchThird);
                BrandThemer brandThemer3 = screen.getBrandThemer();
                SettingsBaseBinding binding3 = screen.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                brandThemer3.tintSwitch(binding3.switchFirst);
            }
        }
        return Unit.INSTANCE;
    }
}
