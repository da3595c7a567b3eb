/*
 * Holds the suspended state of SearchViewModel.submitResults. When resumed, it stores the
 * delivered result, marks stateBits and calls submitResults again with null and itself as the
 * continuation.
 */
package app.search3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    // invokeSuspend sets this.result = result, adds flag, delegates to submitResults(this$0, null, this).
    public SearchViewModel source;
    public Object result;
    public int stateBits;
    public final SearchViewModel this$0;

    public ServiceContinuation(SearchViewModel searchViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = searchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit and leaves the lower bits of stateBits
        // unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.submitResults(null, this);
    }
}
