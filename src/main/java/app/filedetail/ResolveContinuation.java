/*
 * Holds the saved handler, error and step label of a suspended run of ResultHandler.handleResult,
 * and re-enters handleResult on resume.
 */
package app.filedetail;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import error.ErrorHolder;

// Suspension state of ResultHandler.handleResult.
public final class ResolveContinuation extends ContinuationImpl {
    public ResultHandler savedHandler;
    public ErrorHolder savedError;
    public Object result;
    public int label;
    public final ResultHandler handler;

    public ResolveContinuation(ResultHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the top bit of label, then calls handleResult with
        // null and this continuation, passing its return value straight back.
        this.label |= 0x80000000;
        return this.handler.handleResult(null, this);
    }
}
