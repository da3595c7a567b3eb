/*
 * Saves the state of a suspended handleFiles call. The pending and value fields carry its locals
 * across suspension, and invokeSuspend records the resumed value and re-enters handleFiles with
 * null and this object.
 */
package app.explorer3;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileExplorerViewModel controller;
    public List pending;
    public Object value;

    public StateContinuation(FileExplorerViewModel owner, ContinuationImpl base) {
        super(base);
        controller = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // flag the call as a resumption
        label |= Integer.MIN_VALUE;
        return controller.handleFiles(null, this);
    }
}
