/*
 * Resume point for BackupRunRepositoryImpl.insertBackupRun. It keeps the resumed value in result,
 * sets bit 31 of labelBits, and calls insertBackupRun again with a null run and itself as the
 * continuation.
 */
package app.backup4;

import com.calrizo.backup.data.dto.BackupRunDTO;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertBackupRunContinuation extends ContinuationImpl
{
	public final BackupRunRepositoryImpl owner;
	public Object result;
	public int labelBits;
	
	public InsertBackupRunContinuation(BackupRunRepositoryImpl backupRunRepositoryImpl, ContinuationImpl ft)
	{
		super(ft);
		this.owner = backupRunRepositoryImpl;
	}
	
	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		this.labelBits = this.labelBits | (1 << 31);
		return this.owner.insertBackupRun((BackupRunDTO)null, this);
	}
}
