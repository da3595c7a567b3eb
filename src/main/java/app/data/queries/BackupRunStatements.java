/*
 * BackupRunDao's bind hands each row here, so these indices must stay in step with the column list
 * of its INSERT query.
 */
package app.data.queries;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.calrizo.backup.data.dto.BackupRunDTO;

/**
 * Binds the eight columns of tbl_backup_run, in table order, to indices 1 to 8 of a statement.
 */
public final class BackupRunStatements {
    private BackupRunStatements() {
    }

    public static void bindRun(SupportSQLiteStatement statement, BackupRunDTO value) {
        // The query wraps this index in nullif(?, 0), so an id of 0 is stored as NULL and the
        // table assigns the id.
        statement.bindLong(1, value.getId());
        // A null work id becomes SQL NULL; any other is stored as its toString text.
        if (value.getBackupWorkIdToObserve() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getBackupWorkIdToObserve().toString());
        }
        statement.bindLong(3, value.getCompletedTime());
        if (value.getBackupType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getBackupType());
        }
        // These four are primitive numbers, so they are never bound as NULL.
        statement.bindLong(5, value.getBackupStatus());
        statement.bindLong(6, value.getErrorCode());
        statement.bindLong(7, value.getStatusMessageRes());
        statement.bindLong(8, value.getSkippedFiles());
    }
}
