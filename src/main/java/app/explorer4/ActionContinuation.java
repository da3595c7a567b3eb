/*
 * Holds the resume state of a suspending StateDispatcher.emit call; when resumed, it records the
 * result and calls emit again on the same dispatcher with itself as the continuation.
 */
package app.explorer4;

import app.backup.StateDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateDispatcher dispatcher;
    public StateDispatcher owner;
    public Object result;
    public int resumeLabel;

    public ActionContinuation(StateDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of the label (MIN_VALUE) and leaves its lower bits untouched.
        this.resumeLabel |= Integer.MIN_VALUE;
        return dispatcher.emit(null, this);
    }
}
