/*
 * Suspended state of BackupScheduler.enqueueManualBackup; the coordinator field is left to that
 * method, and resuming re-enters it.
 */
package app.backup5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupPollContinuation extends ContinuationImpl {
	public BackupScheduler coordinator;
	public Object result;
	public int flags;
	public final BackupScheduler owner;

	public BackupPollContinuation(BackupScheduler backupScheduler, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = backupScheduler;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Stores the resumed value and sets the top bit of flags before calling back into
		// enqueueManualBackup.
		this.result = obj;
		this.flags |= 0x80000000;
		return this.owner.enqueueManualBackup(this);
	}
}
