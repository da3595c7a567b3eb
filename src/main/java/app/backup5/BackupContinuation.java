/*
 * Holds the suspended state of BackupScheduler.isNetworkAvailable and hands control back to that
 * method when resumed.
 */
package app.backup5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupContinuation extends ContinuationImpl {
	public Object result;
	public int flags;
	public final BackupScheduler owner;

	public BackupContinuation(BackupScheduler backupScheduler, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = backupScheduler;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Keeps the resumed value and sets the top bit of flags, then re-enters isNetworkAvailable
		// with this same object.
		this.result = obj;
		this.flags |= 0x80000000;
		return this.owner.isNetworkAvailable(this);
	}
}
