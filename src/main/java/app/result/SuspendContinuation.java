package app.result;

import f9.c_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final CleanupRunner $caller;

    public SuspendContinuation(CleanupRunner $caller, c_2 completion) {
        super(completion);
        this.$caller = $caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters cleanUp with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.$caller.cleanUp(this);
    }
}
