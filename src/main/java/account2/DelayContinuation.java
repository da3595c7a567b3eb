/*
 * Resume state for com.bumptech.glide.d_2.w: resuming stores the result, sets the label's top bit
 * and calls w again with null and this object.
 */
package account2;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public DelayContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.w(null, this);
    }
}
