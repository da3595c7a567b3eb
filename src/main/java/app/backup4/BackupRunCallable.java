package app.backup4;

import A0.RoomDatabase;

import app.data.queries.BackupRunDao;

import app.flow3.BackupDaoWriter;

import com.calrizo.backup.data.dto.BackupRunDTO;

import E0.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one BackupRun write inside a database transaction; kind 0 inserts and returns the new row
 * id as a Long, any other kind returns Unit.
 */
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
				roomDatabase.c();
				Long l;
				try {
					BackupRunDao backupRunDao = this.repository.backupRunDao;
					BackupRunDTO obj = this.backupRun;
					SupportSQLiteStatement supportSQLiteStatement = backupRunDao.a();
					long rowId;
					try
					{
						backupRunDao.d(supportSQLiteStatement, obj);
						rowId = supportSQLiteStatement.y();
					} 
					finally 
					{
						// The statement is handed back in finally, even when binding or execution
						// throws.
						backupRunDao.c(supportSQLiteStatement);
					}
					l = rowId;
					// Reached only when the insert did not throw; the outer finally runs in both
					// cases.
					roomDatabase.r();
				} finally 
				{
					roomDatabase.g();
				}
				return l;
			}
			
			default:
			{
				Object obj = this.backupRun;
				RoomDatabase roomDatabase2 = this.repository.database;
				roomDatabase2.c();
				try {
					BackupDaoWriter backupDaoWriter = this.repository.backupDao;
					SupportSQLiteStatement statement = backupDaoWriter.a();
					try {
						backupDaoWriter.d(statement, (BackupRunDTO)obj);
						statement.l();
					} 
					finally 
					{
					backupDaoWriter.c(statement);
					 }
					roomDatabase2.r();
					return Unit.INSTANCE;
				} finally {
					roomDatabase2.g();
				}
			}
		}
	}
}
