package app.explorer2;

import app.explorer.intent.MessageCommand;
import app.explorer.intent.ShowSnack2;
import app.files.ui.OneShotValue;
import app.files.ui.SnackbarUtils;

import kotlin.NoWhenBranchMatchedException;

/**
 * Turns message commands into snackbars. A null value is ignored.
 */
public final class ResultHandler extends f9.j_2 implements m9.p_2 {
    public Object result;

    public final BaseFragment $binding;

    public ResultHandler(BaseFragment baseFragment, d9.e_2 continuation) {
        super(2, continuation);
        this.$binding = baseFragment;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        ResultHandler resultHandler = new ResultHandler(this.$binding, continuation);
        resultHandler.result = obj;
        return resultHandler;
    }

    @Override
    public final Object f(Object oneShotValue, Object continuation) {
        return ((ResultHandler) create((OneShotValue) oneShotValue, (d9.e_2) continuation)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSuspendedSafepoint = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        MessageCommand messageCommand = (MessageCommand) ((OneShotValue) result).takeValue();
        if (messageCommand != null) {
            if (messageCommand instanceof ShowSnack2) {
                ShowSnack2 showSnack2 = (ShowSnack2) messageCommand;
                // The message is a string resource id, shown for the command's duration with this
                // fragment as host.
                SnackbarUtils.showSnackbarFromResource(showSnack2.messageResId, showSnack2.duration, $binding);
            } else {
                // Any MessageCommand other than ShowSnack2 throws, so a new subtype needs a branch
                // here.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Z8.p_2.a;
    }
}
