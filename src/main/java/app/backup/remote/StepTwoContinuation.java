/*
 * Holds the saved state of a suspended BackupRepository.registerBackup call as a Kotlin coroutine
 * continuation. The three string fields and position keep the call's working values across the
 * suspension.
 */
package app.backup.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public String firstValue;
    public int position;
    public final BackupRepository repository;
    public int label;
    public BackupRepository pendingRepository;
    public Object result;
    public String secondValue;
    public String thirdValue;

    public StepTwoContinuation(BackupRepository backupRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        repository = backupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set while the step index stays in the low bits of label. registerBackup
        // is then re-entered with null and zero arguments, so the saved strings and position here
        // take their place.
        label |= Integer.MIN_VALUE;
        return repository.registerBackup(null, null, 0, null, this);
    }
}
