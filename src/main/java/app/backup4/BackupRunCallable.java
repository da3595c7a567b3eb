/*
 * Runs one write on the backup-run tables for BackupRunRepository, which builds one per call and
 * hands it to CoroutinesRoom.execute. Kind 0 inserts the run and returns its row id, kind 2 runs
 * the repository's deleter statement, and any other kind, such as the 1 used by updateBackupRun,
 * runs the update writer and returns Unit. Each branch works inside a Room transaction, so a throw
 * before setTransactionSuccessful rolls the change back.
 */
package app.backup4;

import androidx.room.RoomDatabase;

import app.data.queries.BackupRunDao;

import app.flow3.BackupDaoWriter;
import app.flow3.BackupDaoDeleter;

import com.calrizo.backup.data.dto.BackupRunDTO;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class BackupRunCallable implements Callable
{
	public final int kind;
	public final BackupRunRepository repository;
	public final BackupRunDTO backupRun;
	
	public BackupRunCallable(BackupRunRepository repository, BackupRunDTO backupRun, int kind)
	{
		this.kind = kind;
		this.repository = repository;
		this.backupRun = backupRun;
	}
	
	@Override
	public final Object call()
	{
		switch(this.kind)
		{
			case 0:
			{
				RoomDatabase roomDatabase = this.repository.database;
				roomDatabase.beginTransaction();
				Long l;
				try {
					BackupRunDao backupRunDao = this.repository.backupRunDao;
					BackupRunDTO obj = this.backupRun;
					// The statement is released in finally, even when bind or the insert throws.
					SupportSQLiteStatement supportSQLiteStatement = backupRunDao.acquire();
					long rowId;
					try
					{
						backupRunDao.bind(supportSQLiteStatement, obj);
						// executeInsert gives the new row id, or -1 when the insert fails.
						rowId = supportSQLiteStatement.executeInsert();
					} 
					finally 
					{
						backupRunDao.release(supportSQLiteStatement);
					}
					l = rowId;
					roomDatabase.setTransactionSuccessful();
				} finally 
				{
					roomDatabase.endTransaction();
				}
				return l;
			}
			
			case 2:
			{
				// Clears the recorded runs but the newest.
				RoomDatabase db = this.repository.database;
				BackupDaoDeleter deleter = this.repository.backupRunDeleter;
				SupportSQLiteStatement statement = deleter.acquire();
				// Here the statement is acquired before the transaction and released after it
				// ends, in the same finally block.
				db.beginTransaction();
				try {
					statement.executeUpdateDelete();
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
					deleter.release(statement);
				}
				return Unit.INSTANCE;
			}

			default:
			{
				Object obj = this.backupRun;
				RoomDatabase roomDatabase2 = this.repository.database;
				roomDatabase2.beginTransaction();
				try {
					BackupDaoWriter backupDaoWriter = this.repository.backupDao;
					SupportSQLiteStatement statement = backupDaoWriter.acquire();
					try {
						backupDaoWriter.bind(statement, (BackupRunDTO)obj);
						// The number of changed rows is dropped; the caller only gets Unit.
						statement.executeUpdateDelete();
					} 
					finally 
					{
					backupDaoWriter.release(statement);
					 }
					roomDatabase2.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					roomDatabase2.endTransaction();
				}
			}
		}
	}
}
