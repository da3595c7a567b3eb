package app.backup4;

import A0.RoomDatabase;

import app.data.queries.BackupRunDao;

import app.flow3.BackupDaoDeleter;
import app.flow3.BackupDaoWriter;

public final class BackupRunRepository implements BackupDao
{
	public final RoomDatabase database;
	public final BackupRunDao backupRunDao;
	public final BackupDaoWriter backupDao;
	
	/**
	 * All DAO helpers are built on the same db, which BackupRunCallable also uses for its
	 * transaction.
	 */
	public BackupRunRepository(RoomDatabase db)
	{
		this.database = db;
		this.backupRunDao = new BackupRunDao(db, 15);
		this.backupDao = new BackupDaoWriter(db, 1);
		new BackupDaoDeleter(db, 10);
	}
}
