/*
 * Holds the saved state of a suspended BackupRepository.uploadBackupFile call as a Kotlin
 * coroutine continuation, so the upload can carry on once its awaited result arrives.
 */
package app.backup.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {
    public final BackupRepository repository;
    public BackupRepository pendingRepository;
    public Object result;
    public int label;

    public StepThreeContinuation(BackupRepository backupRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        repository = backupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set on top of the step index kept in label. uploadBackupFile is then
        // re-entered with null and zero arguments, so its state comes only from this object.
        label |= Integer.MIN_VALUE;
        return repository.uploadBackupFile(null, null, null, 0L, null, null, null, this);
    }
}
