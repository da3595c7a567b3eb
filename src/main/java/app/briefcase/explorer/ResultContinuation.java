/*
 * Continuation frame for an ExplorerEventHandler that holds a FolderItem, a path, a source
 * handler, the resume result and a label counter. Resuming it re-enters onDeleteFolder with this
 * frame as its continuation.
 */
package app.briefcase.explorer;

import app.briefcase.state.FolderItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public FolderItem file;
    public Object result;
    public String path;
    public ExplorerEventHandler source;

    public int label;
    public final ExplorerEventHandler owner;

    public ResultContinuation(ExplorerEventHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower label bits survive the
        // re-entry unchanged.
        label |= Integer.MIN_VALUE;
        return owner.onDeleteFolder(null, this);
    }
}
