/*
 * Coroutine continuation for LegacyBackupStore.findUploadInfo: it keeps the resumed result and a
 * state label, and on resume re-enters findUploadInfo, passing itself as the continuation.
 */
package app.backup.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupDatabaseContinuation extends ContinuationImpl {
    public Object result;
    public final LegacyBackupStore store;
    public int label;

    public BackupDatabaseContinuation(LegacyBackupStore legacyBackupStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = legacyBackupStore;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Sets only the sign bit and leaves the label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.store.findUploadInfo(null, this);
    }
}
