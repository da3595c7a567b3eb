package app.backup4;

import androidx.room.RoomDatabase;

import app.data.queries.BackupRunDao;

import app.flow3.BackupDaoDeleter;
import app.flow3.BackupDaoWriter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.queries.QueryCallable;

import com.calrizo.backup.data.dto.BackupRunDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BackupRunRepository implements BackupDao
{
	public final RoomDatabase database;
	public final BackupRunDao backupRunDao;
	public final BackupDaoWriter backupDao;
	/** Clears tbl_backup_run but its newest run (statement 10). */
	public final BackupDaoDeleter backupRunDeleter;
	
	/**
	 * All DAO helpers are built on the same db, which BackupRunCallable also uses for its
	 * transaction.
	 */
	public BackupRunRepository(RoomDatabase db)
	{
		this.database = db;
		this.backupRunDao = new BackupRunDao(db, 15);
		this.backupDao = new BackupDaoWriter(db, 1);
		this.backupRunDeleter = new BackupDaoDeleter(db, 10);
	}

	/**
	 * The newest run (highest id); the query is read and its cursor closed by QueryCallable.
	 */
	@Override
	public final Object getLatestBackupRun(Continuation<? super BackupRunDTO> continuation)
	{
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_backup_run ORDER BY id DESC LIMIT 1", 0);
		return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryCallable(16, this, query), continuation);
	}

	/** The run of the work with this id; read like the newest run. */
	@Override
	public final Object getBackupRun(java.util.UUID workId, Continuation<? super BackupRunDTO> continuation)
	{
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_backup_run WHERE unique_work_id = ?", 1);
		query.bindString(1, workId.toString());
		return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryCallable(16, this, query), continuation);
	}

	@Override
	public final Object insertBackupRun(BackupRunDTO dto, Continuation<? super Long> continuation)
	{
		return CoroutinesRoom.execute(this.database, true, new BackupRunCallable(this, dto, 0), continuation);
	}

	@Override
	public final Object updateBackupRun(BackupRunDTO dto, Continuation<? super Unit> continuation)
	{
		return CoroutinesRoom.execute(this.database, true, new BackupRunCallable(this, dto, 1), continuation);
	}

	/**
	 * Removes the recorded runs but the newest in one transaction (the deleter's statement).
	 */
	@Override
	public final Object syncBackupRuns(Continuation<? super Unit> continuation)
	{
		return CoroutinesRoom.execute(this.database, true, new BackupRunCallable(this, null, 2), continuation);
	}
}
