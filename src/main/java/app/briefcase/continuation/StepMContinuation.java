/*
 * Continuation for FileVersionsFetch.replaceFileVersions, keeping the fetch object, saved fetch
 * and version list slots, the resumed value and an int label.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class StepMContinuation extends ContinuationImpl {
    public Object result;
    public FileVersionsFetch savedFetch;
    public List savedVersions;
    public final FileVersionsFetch repository;
    public int label;

    public StepMContinuation(FileVersionsFetch fileVersionsFetch, ContinuationImpl continuation) {
        super(continuation);
        this.repository = fileVersionsFetch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The list argument is null, so no data reaches replaceFileVersions through it; the call
        // gets this object with result and label already updated.
        return this.repository.replaceFileVersions(null, this);
    }
}
