package account2;

public final class DelayContinuation extends f9.c_2 {
    public int label;
    public Object result;

    public DelayContinuation(d9.e_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters d_2.w with this object, so label and result carry its state across the
        // suspension.
        return com.bumptech.glide.d_2.w(null, this);
    }
}
