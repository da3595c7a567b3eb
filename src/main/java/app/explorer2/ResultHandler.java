/*
 * Coroutine step that consumes one message command and shows it as a snackbar on the fragment.
 * ShowSnack2 is the only handled type, and its message resource id and duration are passed to
 * SnackbarUtils. A null value does nothing, and any other MessageCommand subtype throws
 * NoWhenBranchMatchedException.
 */
package app.explorer2;

import app.explorer.intent.MessageCommand;
import app.explorer.intent.ShowSnack2;
import app.files.ui.OneShotValue;
import app.files.ui.SnackbarUtils;

import kotlin.NoWhenBranchMatchedException;

public final class ResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    public final BaseFragment $binding;

    public ResultHandler(BaseFragment baseFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = baseFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResultHandler resultHandler = new ResultHandler(this.$binding, continuation);
        // Storing the argument on the fresh instance lets invokeSuspend read it without sharing
        // state between calls.
        resultHandler.result = obj;
        return resultHandler;
    }

    @Override
    public final Object invoke(Object oneShotValue, Object continuation) {
        return ((ResultHandler) create((OneShotValue) oneShotValue, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedSafepoint = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MessageCommand messageCommand = (MessageCommand) ((OneShotValue) result).takeValue();
        if (messageCommand != null) {
            if (messageCommand instanceof ShowSnack2) {
                ShowSnack2 showSnack2 = (ShowSnack2) messageCommand;
                SnackbarUtils.showSnackbar(showSnack2.getMessageResId(), showSnack2.getDuration(), $binding);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
