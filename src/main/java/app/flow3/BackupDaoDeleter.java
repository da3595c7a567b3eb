package app.flow3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes the recorded backup runs from tbl_backup_run but the newest, whose summary the backup
 * screen shows.
 */
public final class BackupDaoDeleter extends SharedSQLiteStatement {
    /** The statement's number among the generated DAO's statements. */
    public final int index;

    public BackupDaoDeleter(RoomDatabase database, int index) {
        super(database);
        this.index = index;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM tbl_backup_run WHERE id < (SELECT MAX(id) FROM tbl_backup_run)";
    }
}
