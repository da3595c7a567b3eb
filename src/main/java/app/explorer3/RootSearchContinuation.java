/*
 * Saves the state of a suspended reloadEntries call. The pending and pendingController fields
 * carry its locals across suspension, and invokeSuspend stores the resumed value and re-enters
 * reloadEntries with null and this object.
 */
package app.explorer3;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RootSearchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileExplorerViewModel controller;
    public List pending;
    public FileExplorerViewModel pendingController;

    public RootSearchContinuation(FileExplorerViewModel owner, ContinuationImpl base) {
        super(base);
        controller = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // flag the call as a resumption
        label |= Integer.MIN_VALUE;
        return controller.reloadEntries(null, this);
    }
}
