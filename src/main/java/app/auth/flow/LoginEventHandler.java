/*
 * Applies each UI event delivered to the login screen. A password or username error goes to the
 * matching field, a message-box event opens a dialog built from its title and message resources,
 * and the clear event resets both field errors. invoke binds the one-shot value to a fresh copy
 * and runs invokeSuspend on it at once.
 */
package app.auth.flow;

import app.auth.events.ClearErrorsEvent;
import app.auth.events.MessageBoxEvent;
import app.auth.events.PasswordErrorEvent;
import app.auth.events.UiEvent;
import app.auth.events.UsernameErrorEvent;
import app.files.ui.OneShotValue;
import app.ui.support.MessageBoxFactory;
import com.calrizo.authentication.ui.screens.LoginView;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginEventHandler extends SuspendLambda implements Function2 {
    public Object result;
    public final LoginView view;

    public LoginEventHandler(LoginView $view, Continuation continuation) {
        super(2, continuation);
        this.view = $view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginEventHandler c = new LoginEventHandler(this.view, continuation);
        c.result = value;
        return c;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LoginEventHandler c = (LoginEventHandler) create((OneShotValue) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows if the coroutine was resumed with a failure
        kotlin.ResultKt.throwOnFailure($result);
        // A null from takeValue means there is nothing to apply, and the handler just returns
        // Unit.
        UiEvent it = (UiEvent) ((OneShotValue) this.result).takeValue();
        if (it != null) {
            boolean isPasswordError = it instanceof PasswordErrorEvent;
            LoginView view = this.view;
            if (isPasswordError) {
                LoginView.setPasswordError(view, ((PasswordErrorEvent) it).message);
            } else if (it instanceof UsernameErrorEvent) {
                LoginView.setUsernameError(view, ((UsernameErrorEvent) it).message);
            } else if (it instanceof MessageBoxEvent) {
                MessageBoxEvent messageBoxEvent = (MessageBoxEvent) it;
                // The dialog is shown under the tag "Message Box" through the manager returned by
                // view.n().
                MessageBoxFactory.create(messageBoxEvent.titleRes, messageBoxEvent.msgRes).show(view.n(), "Message Box");
            } else {
                // An event that is none of the four handled kinds throws
                // NoWhenBranchMatchedException, so a new UiEvent type needs its own branch here.
                if (!it.equals(ClearErrorsEvent.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Passing null to both setters clears the username and password errors together.
                LoginView.setPasswordError(view, null);
                LoginView.setUsernameError(view, null);
            }
        }
        return Unit.INSTANCE;
    }
}
