/*
 * Holds the suspended state of BackupSyncCoordinator.cacheUploadSize. On resumption it stores the
 * result, sets the top bit of stateBits and calls cacheUploadSize again with null, false and
 * itself as the continuation.
 */
package backup.upload;

import com.calrizo.backup.domain.entity.BackupUploadFileEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileEntityContinuation extends ContinuationImpl {
    public BackupUploadFileEntity entity;
    public Object result;
    public int stateBits;
    public BackupSyncCoordinator source;
    public final BackupSyncCoordinator this$0;

    public FileEntityContinuation(BackupSyncCoordinator backupSyncCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupSyncCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; the lower bits of stateBits keep their value.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.cacheUploadSize(null, false, this);
    }
}
