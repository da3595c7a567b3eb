/*
 * Holds the resume state of BackupWorker.doWork, which is the last result and a step label. On
 * resume it hands itself back to doWork as the continuation.
 */
package app.backup3;

import com.calrizo.backup.worker.BackupWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link BackupWorker#doWork}. */
public final class BackupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackupWorker this$0;

    public BackupContinuation(BackupWorker backupWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resuming and leaves the lower bits of label
        // for the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
