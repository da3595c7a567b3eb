/*
 * Resume point for BackupRunRepositoryImpl.getLatestBackupRun. It keeps the resumed value in
 * result, sets bit 31 of labelBits, and calls getLatestBackupRun again with itself.
 */
package app.backup4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LatestBackupRunContinuation extends ContinuationImpl
{
	public final BackupRunRepositoryImpl owner;
	public Object result;
	public int labelBits;
	
	public LatestBackupRunContinuation(BackupRunRepositoryImpl owner, ContinuationImpl ft)	
	{
		super(ft);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		this.labelBits = this.labelBits | (1 << 31);
		return this.owner.getLatestBackupRun(this);
	}
}
