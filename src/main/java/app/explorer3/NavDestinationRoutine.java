package app.explorer3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation that a navigation view model's handleCommand runs in (it is started from
 * navDestinationRoutine, see initialiseNavigation): when the command suspends, its result is handed
 * back to the routine that is waiting for it.
 */
public final class NavDestinationRoutine extends ContinuationImpl {

    public NavDestinationRoutine(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
