package app.explorer4;

import f9.ContinuationImpl;

/**
 * Suspension frame for showErrorAndClose on owner, holding the result across the suspension.
 */
public final class ListLoadContinuation extends f9.ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final FilePreviewViewModel owner;
    public FilePreviewViewModel list;

    public ListLoadContinuation(FilePreviewViewModel filePreviewViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = filePreviewViewModel;
    }

    @Override // f9.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry, so showErrorAndClose resumes from this frame.
        this.resumeLabel |= Integer.MIN_VALUE;
        Object value = owner.showErrorAndClose(this);
        return value;
    }
}
