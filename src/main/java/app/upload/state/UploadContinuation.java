/*
 * Continuation object for SyncSession.sync, holding the result and label that sync works from
 * between resumptions.
 */
package app.upload.state;

public final class UploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncSession session;
    public Object result;
    public int label;
    public final SyncSession owner;

    public UploadContinuation(SyncSession syncSession, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label intact. Sync then receives this
        // object and reads result and label from it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(this);
    }
}
