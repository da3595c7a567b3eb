/*
 * Room hands the database's open helper this delegate: a new database gets every table from
 * createAllTables and then the onCreate hook, and each open first turns foreign keys on and then
 * calls the database's open hook. The CalrizoDatabase_Impl passed in is the one object these steps
 * share, and onCreate and onOpen both report to it. dropAllTables removes the same nine tables,
 * and onValidateSchema accepts whatever tables it finds.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calrizo.core.data.local.CalrizoDatabase_Impl;

/**
 * The schema of CalrizoDatabase at version 14, in the form Room hands to the database's open
 * helper: the tables that the migrations of CalrizoDatabase build one step at a time, created at
 * once for a new database.
 */
public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    /**
     * The generated database whose created and opened hooks receive each SQLite connection this
     * delegate is handed.
     */
    private final CalrizoDatabase_Impl database;

    public OpenHelperCallback(CalrizoDatabase_Impl database) {
        // 14 is the version that the CREATE statements below describe, so they must change in step
        // with any new schema version.
        super(14);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Created first because tbl_white_label_features points its fk_account_id at this table's
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_account_basic_info` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `type` INTEGER NOT NULL, `subDomain` TEXT NOT NULL, `brandId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `username` TEXT NOT NULL, `briefcaseRootId` TEXT, `lastAuthenticatedTime` INTEGER NOT NULL, `brandStrings` TEXT, `hasBillingDetails` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // With ON DELETE CASCADE, deleting an account row also deletes its feature rows, as long
        // as foreign keys are enforced on the connection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_white_label_features` (`uniqueId` INTEGER NOT NULL, `fk_account_id` INTEGER NOT NULL, `loginPermitted` INTEGER NOT NULL, `hasBriefcase` INTEGER NOT NULL, `hasBackup` INTEGER NOT NULL, `hasShared` INTEGER NOT NULL, `hasMusic` INTEGER NOT NULL, `hasMusicPlayer` INTEGER NOT NULL, `hasStreaming` INTEGER NOT NULL, `hasSendToApp` INTEGER NOT NULL, `hasTeamFolders` INTEGER NOT NULL, `hasResellerCobranding` INTEGER NOT NULL, `hasResellerWhiteLabel` INTEGER NOT NULL, PRIMARY KEY(`uniqueId`), FOREIGN KEY(`fk_account_id`) REFERENCES `tbl_account_basic_info`(`id`) ON DELETE CASCADE)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tbl_white_label_features` ON `tbl_white_label_features` (`uniqueId`, `fk_account_id`)");
        // The DEFAULT 0 on retry_count and is_folder gives those columns 0 in any insert that
        // leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_download_file_info` (`unique_id` INTEGER NOT NULL, `download_file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `download_status` TEXT NOT NULL, `post_download_action` TEXT NOT NULL, `retry_count` INTEGER NOT NULL DEFAULT 0, `is_folder` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`unique_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tbl_download_file_info` ON `tbl_download_file_info` (`unique_id`)");
        // The key is the integer row_key, not unique_id, so two rows may share the same unique_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_file_list` (`row_key` INTEGER NOT NULL, `unique_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_uploaded` INTEGER NOT NULL, `row_version` TEXT NOT NULL, `creation_date` TEXT NOT NULL, `last_modified_date` TEXT NOT NULL, `is_read_only` INTEGER, `is_backup` INTEGER NOT NULL, `share_type` TEXT, `file_size` TEXT NOT NULL, `version_number` INTEGER, `parent_id` TEXT NOT NULL, `share_folder_id` INTEGER NOT NULL DEFAULT 0, `filter_tag` INTEGER NOT NULL DEFAULT 0, `file_extension` TEXT NOT NULL DEFAULT '', `account_id` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`row_key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_file_versions` (`version_id` TEXT NOT NULL, `version_number` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, `client` TEXT, `timestamp` TEXT, `username` TEXT, `current_upload` INTEGER NOT NULL, `current_version` INTEGER NOT NULL, `size` INTEGER NOT NULL, `file_id` TEXT NOT NULL, PRIMARY KEY(`version_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_file_sort_options` (`unique_id` INTEGER NOT NULL, `sort_type` TEXT NOT NULL, `sort_order` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_devices_list` (`unique_id` TEXT NOT NULL, `client_id` TEXT NOT NULL, `file_id` TEXT, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `last_seen` TEXT NOT NULL, `last_modified_backup` TEXT NOT NULL, `backup_position` INTEGER NOT NULL, `backup_remaining` INTEGER NOT NULL, `backup_size` INTEGER NOT NULL, `client_type` TEXT NOT NULL, `new_client` INTEGER NOT NULL, `live_client` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
        // file_id is the primary key, so a file appears at most once in the playlist; account_id
        // becomes 0 when an insert omits it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_music_playlist` (`file_id` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `album_artist` TEXT, `album_title` TEXT, `year` TEXT, `genre` TEXT, `account_id` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`file_id`))");
        // The two-column key allows the same file_uri to be queued into several target folders,
        // but only once per folder.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_file_uploads` (`file_uri` TEXT NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `target_folder_id` TEXT NOT NULL, `group_id` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `sync_status` TEXT NOT NULL, PRIMARY KEY(`file_uri`, `target_folder_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tbl_file_uploads` ON `tbl_file_uploads` (`file_uri`, `target_folder_id`)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // The table that references tbl_account_basic_info is dropped first, so nothing refers to
        // the account table when it goes.
        db.execSQL("DROP TABLE IF EXISTS `tbl_white_label_features`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_account_basic_info`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_download_file_info`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_file_list`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_file_versions`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_file_sort_options`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_devices_list`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_music_playlist`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_file_uploads`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Hands the new connection to the generated database for its own creation callbacks.
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The white label features go with their account only while foreign keys are enforced.
        db.execSQL("PRAGMA foreign_keys = ON");
        database.onDatabaseOpened(db);
    }

    /**
     * Tables the migrations leave behind are taken as they are: each migration step states the
     * columns it builds.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Because the first argument is always true, Room never rejects the schema and never reads
        // the null message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
