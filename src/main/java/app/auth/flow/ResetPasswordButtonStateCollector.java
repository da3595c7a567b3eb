/*
 * Handles brand variants delivered to the reset-password screen as one-shot values. For the
 * default variant only, it tints the send-new-password button with the brand themer. invoke binds
 * the value to a fresh copy through create and runs invokeSuspend on it at once, so each emitted
 * value is handled by its own instance. Any other variant, or a null from takeValue, leaves the
 * button unchanged.
 */
package app.auth.flow;

import app.binding.BaseBackupPasswordBinding;
import app.files.ui.OneShotValue;
import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import com.google.android.material.button.MaterialButton;
import com.calrizo.authentication.ui.screens.ResetPasswordView;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordButtonStateCollector extends SuspendLambda implements Function2 {
    public Object result;
    /**
     * The screen whose binding and themer are used; every copy made by create shares this same
     * screen.
     */
    public final ResetPasswordView this$0;

    public ResetPasswordButtonStateCollector(ResetPasswordView $receiver, Continuation continuation) {
        super(2, continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ResetPasswordButtonStateCollector resetPasswordButtonStateCollector = new ResetPasswordButtonStateCollector(this.this$0, $completion);
        resetPasswordButtonStateCollector.result = value;
        return resetPasswordButtonStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetPasswordButtonStateCollector collector = (ResetPasswordButtonStateCollector) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows if the coroutine was resumed with a failure
        kotlin.ResultKt.throwOnFailure($result);
        BrandVariant brandVariant = (BrandVariant) ((OneShotValue) this.result).takeValue();
        // Same rule as the login screen's collector: only a DefaultVariant leads to tinting, and
        // any other variant is ignored.
        if (brandVariant != null && brandVariant instanceof DefaultVariant) {
            ResetPasswordView view = this.this$0;
            // The themer comes from the lazy holder on the screen, which creates it on first
            // access.
            BrandThemer brandThemer = (BrandThemer) ((Lazy) view.viewModelLazy).getValue();
            BaseBackupPasswordBinding binding = view.binding;
            MaterialButton materialButton = binding.sendNewPasswordButton;
            brandThemer.tintButton(materialButton);
        }
        return Unit.INSTANCE;
    }
}
