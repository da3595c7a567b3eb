/*
 * Holds resume state for a suspended fetchBackupSets call. On resume it stores the result, sets
 * the top bit of state, and calls fetchBackupSets again with null, false and itself, so the fetch
 * continues from its saved point.
 */
package app.backup.upload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RepositoryBackupSource syncer;

    public SyncContinuation(RepositoryBackupSource repositoryBackupSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.syncer = repositoryBackupSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.syncer.fetchBackupSets(null, false, this);
    }
}
