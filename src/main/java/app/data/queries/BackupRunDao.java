package app.data.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calrizo.backup.data.dto.BackupRunDTO;

/**
 * Inserts a BackupRunDTO into tbl_backup_run. Bind indices 1 to 8 follow the column order of
 * createQuery; a row with the same id is replaced.
 */
public final class BackupRunDao extends EntityInsertionAdapter<BackupRunDTO> {
    /** The statement's number among the generated DAO's statements. */
    public final int index;

    public BackupRunDao(RoomDatabase database, int index) {
        super(database);
        this.index = index;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_backup_run` (`id`,`unique_work_id`,`completed_time`,`backup_type`,`backup_status`,`error_code`,`status_message_res`,`skipped_files`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BackupRunDTO value) {
        BackupRunStatements.bindRun(statement, value);
    }
}
