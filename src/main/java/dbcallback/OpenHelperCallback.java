package dbcallback;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calrizo.backup.data.database.BackupDatabase_Impl;

/**
 * The schema of BackupDatabase at version 2 (after the migration that adds `skipped_files`), in the
 * form Room hands to the database's open helper: the one table `tbl_backup_run`, whose columns the
 * run statements (BackupRunDao, BackupDaoWriter) name.
 */
public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    private final BackupDatabase_Impl database;

    public OpenHelperCallback(BackupDatabase_Impl database) {
        super(2);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_backup_run` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_work_id` TEXT, `completed_time` INTEGER NOT NULL, `backup_type` TEXT, `backup_status` INTEGER NOT NULL, `error_code` INTEGER NOT NULL, `status_message_res` INTEGER NOT NULL, `skipped_files` INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_backup_run`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
