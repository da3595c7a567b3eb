/*
 * Holds the saved state of a suspended BackupRepository.createBackupFolder call as a Kotlin
 * coroutine continuation, so that call can pick up again once its awaited result arrives.
 */
package app.backup.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {
    public BackupRepository pendingRepository;
    public final BackupRepository repository;
    public int label;
    public Object result;

    public StepOneContinuation(BackupRepository backupRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = backupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step index in the low bits of label intact.
        // createBackupFolder is then re-entered with null arguments, so this object alone carries
        // the call's state.
        this.label |= Integer.MIN_VALUE;
        return repository.createBackupFolder(null, null, null, this);
    }
}
