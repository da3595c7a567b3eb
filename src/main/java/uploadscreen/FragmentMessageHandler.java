/*
 * Consumes one-shot message events from a flow and shows a snackbar for ShowSnack events. Each
 * emitted OneShotValue gets a fresh handler through create, and invoke runs its body straight away
 * without suspending. Events other than ShowSnack, and values already taken, are dropped silently.
 */
package uploadscreen;

import androidx.fragment.app.v_2;

import com.calrizo.filetransfer.ui.screens.UploadManager;

import app.files.ui.OneShotValue;
import common.Snackbars;

import app.explorer.intent.MessageEvent;
import app.explorer.intent.ShowSnack;

public final class FragmentMessageHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the emitted OneShotValue for this handler instance; it is set only by create.
     */
    public Object source;
    public final UploadManager manager;

    public FragmentMessageHandler(UploadManager uploadManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = uploadManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FragmentMessageHandler fragmentMessageHandler = new FragmentMessageHandler(this.manager, continuation);
        fragmentMessageHandler.source = value;
        return fragmentMessageHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return f(value, completion);
    }

    /**
     * The body never suspends, so it runs to completion inside this call and the caller always
     * gets Unit back.
     */
    public final Object f(Object value, Object completion) {
        FragmentMessageHandler fragmentMessageHandler = (FragmentMessageHandler) create((OneShotValue) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        fragmentMessageHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null result from takeValue means there is no event to handle, and nothing is shown.
        MessageEvent messageEvent = (MessageEvent) ((OneShotValue) this.source).takeValue();
        if (messageEvent != null && (messageEvent instanceof ShowSnack)) {
            v_2 parentFragment = this.manager.G_3;
            // If the manager's field read here is null, the snackbar is skipped rather than
            // failing.
            if (parentFragment != null) {
                // The duration argument is always 0 here.
                Snackbars.showSnackbar(parentFragment, ((ShowSnack) messageEvent).message, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
