package app.flow3;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.queries.BackupRunStatements;

import com.calrizo.backup.data.dto.BackupRunDTO;

/**
 * Updates the tbl_backup_run row whose id is the DTO's id with all of the DTO's columns.
 */
public final class BackupDaoWriter extends EntityDeletionOrUpdateAdapter<BackupRunDTO> {
    /** The statement's number among the generated DAO's statements. */
    public final int index;

    public BackupDaoWriter(RoomDatabase database, int index) {
        super(database);
        this.index = index;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `tbl_backup_run` SET `id` = ?,`unique_work_id` = ?,`completed_time` = ?,`backup_type` = ?,`backup_status` = ?,`error_code` = ?,`status_message_res` = ?,`skipped_files` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BackupRunDTO value) {
        BackupRunStatements.bindRun(statement, value);
        statement.bindLong(9, value.getId());
    }
}
