package app.explorer3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of notifyIfOffline across suspensions. On resumption the call is repeated with
 * 0 and this object.
 */
public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BriefcaseViewModel owner;

    public ViewModelContinuation(BriefcaseViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // flag the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.notifyIfOffline(0, this);
    }
}
