/*
 * Applies UI events delivered to the reset-password screen. A password error is shown on the
 * new-password field, a message-box event opens a dialog built from its title and message
 * resources, and the clear event removes the field error. Unlike the login handler, an event of
 * any other type is ignored rather than raising an error.
 */
package app.auth.flow;

import app.auth.events.ClearErrorsEvent;
import app.auth.events.MessageBoxEvent;
import app.auth.events.PasswordErrorEvent;
import app.auth.events.UiEvent;
import app.files.ui.OneShotValue;
import app.ui.support.MessageBoxFactory;
import com.calrizo.authentication.ui.screens.ResetPasswordView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordEventHandler extends SuspendLambda implements Function2 {
    public Object result;
    public final ResetPasswordView this$0;

    public ResetPasswordEventHandler(ResetPasswordView $receiver, Continuation continuation) {
        super(2, continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ResetPasswordEventHandler resetPasswordEventHandler = new ResetPasswordEventHandler(this.this$0, $completion);
        resetPasswordEventHandler.result = value;
        return resetPasswordEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetPasswordEventHandler handler = (ResetPasswordEventHandler) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows if the coroutine was resumed with a failure
        kotlin.ResultKt.throwOnFailure($result);
        // If takeValue returns null, every branch is skipped and the handler returns Unit without
        // touching the view.
        UiEvent it = (UiEvent) ((OneShotValue) this.result).takeValue();
        if (it != null) {
            boolean isPasswordError = it instanceof PasswordErrorEvent;
            ResetPasswordView view = this.this$0;
            if (isPasswordError) {
                ResetPasswordView.setNewPasswordError(view, ((PasswordErrorEvent) it).message);
            } else if (it instanceof MessageBoxEvent) {
                MessageBoxEvent messageBoxEvent = (MessageBoxEvent) it;
                // The dialog is shown under the tag "Message Box" through the manager from
                // view.n(), the same way as on the login screen.
                MessageBoxFactory.create(messageBoxEvent.titleRes, messageBoxEvent.msgRes).show(view.n(), "Message Box");
            } else if (it.equals(ClearErrorsEvent.INSTANCE)) {
                // Passing null clears the new-password error.
                ResetPasswordView.setNewPasswordError(view, null);
            }
        }
        return Unit.INSTANCE;
    }
}
