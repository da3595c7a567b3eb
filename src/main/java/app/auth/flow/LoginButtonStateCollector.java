/*
 * Handles each brand variant delivered to the login screen as a one-shot value. When the variant
 * is the default one, it tints the screen's third button through the brand themer. invoke binds
 * the incoming value to a fresh copy through create and runs that copy at once, so the copy's
 * result field holds the value that invokeSuspend consumes. invokeSuspend always finishes in one
 * pass and returns Unit.
 */
package app.auth.flow;

import app.binding.ActivateFormBinding;
import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import app.files.ui.OneShotValue;
import com.google.android.material.button.MaterialButton;
import com.calrizo.authentication.ui.screens.LoginView;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginButtonStateCollector extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to OneShotValue, so invoke must be given one.
     */
    public Object result;
    public final LoginView view;

    public LoginButtonStateCollector(LoginView $view, Continuation continuation) {
        super(2, continuation);
        this.view = $view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginButtonStateCollector c = new LoginButtonStateCollector(this.view, continuation);
        c.result = value;
        return c;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LoginButtonStateCollector c = (LoginButtonStateCollector) create((OneShotValue) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows if the coroutine was resumed with a failure
        kotlin.ResultKt.throwOnFailure($result);
        // If takeValue returns null, nothing is handled. A variant that is not a DefaultVariant
        // also leaves the button as it is.
        BrandVariant brandVariant = (BrandVariant) ((OneShotValue) this.result).takeValue();
        if (brandVariant != null && brandVariant instanceof DefaultVariant) {
            LoginView view = this.view;
            // The themer comes from the view's lazy holder; the first getValue call initialises
            // it.
            BrandThemer themer = (BrandThemer) ((Lazy) view.viewModelLazy).getValue();
            ActivateFormBinding binding = view.binding;
            MaterialButton thirdButton = binding.thirdButton;
            themer.tintButton(thirdButton);
        }
        return Unit.INSTANCE;
    }
}
