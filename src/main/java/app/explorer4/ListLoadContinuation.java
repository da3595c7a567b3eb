/*
 * Keeps the resume state of FilePreviewViewModel.showErrorAndClose. When resumed, it stores the
 * result, sets the label's top bit and calls that method again on the same view model with itself.
 */
package app.explorer4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final FilePreviewViewModel owner;
    public FilePreviewViewModel list;

    public ListLoadContinuation(FilePreviewViewModel filePreviewViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = filePreviewViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        Object value = owner.showErrorAndClose(this);
        return value;
    }
}
