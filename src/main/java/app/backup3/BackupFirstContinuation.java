/*
 * Keeps the resume state of BackupWorker.awaitWorkerResult: the step label, the last result, and,
 * in L$0 to L$2, an ObjectRef and two other objects that must outlive a suspension.
 */
package app.backup3;

import com.calrizo.backup.worker.BackupWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link BackupWorker#awaitWorkerResult}. */
public final class BackupFirstContinuation extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef L$0;
    public y9.z_2 L$1;
    public y9.b_2 L$2;
    public Object result;
    public int label;
    public final BackupWorker this$0;

    public BackupFirstContinuation(BackupWorker backupWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the second argument and this object as the continuation, so the fields
        // saved here are the only state this call carries.
        return BackupWorker.awaitWorkerResult(this.this$0, null, this);
    }
}
