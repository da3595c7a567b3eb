/*
 * Holds resume state for a suspended scan on the given scanner. On resume it stores the incoming
 * result, sets the top bit of state, and calls scan again with itself so scanning continues from
 * its saved point.
 */
package app.backup.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public BackupScanner pendingFile;
    public final BackupScanner scanner;
    public Object result;
    public int state;

    public ScanContinuation(BackupScanner backupScanner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.scanner = backupScanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.scanner.scan(this);
    }
}
