/*
 * Applies one step of the Room schema history. Each instance passes its start and end versions to
 * Migration, and the separate version field chooses which block of SQL migrate runs. The blocks
 * use one another's tables, so they need a fitting order. Case 8 creates tbl_briefcase_list, cases
 * 10 and 12 add columns to it, the default block copies it into tbl_file_list and drops it, and
 * case 3 then extends tbl_file_list. Likewise case 7 creates tbl_download_file_info before case 1
 * alters it, and case 6 creates tbl_white_label_features before case 7 indexes it.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import android.util.Log;

/**
 * This class defines database migrations from one database version to another.
 */

public final class DatabaseMigration extends Migration {

    /**
     * Selects the branch in migrate; it is independent of the start and end versions, so any value
     * outside 0 to 12 runs the default block.
     */
    public final int version;

    /**
     * startVersion and endVersion go to Room's Migration unchanged; version is kept only to pick
     * the SQL that migrate executes.
     */
    public DatabaseMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    /**
     * Issues only DDL and copy statements; an SQL error in any branch except case 6 propagates out
     * of migrate to the caller.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (version) {
            // Although written first, default runs only when version matches no case label; its
            // break matters, because without it control would fall into case 0 and also alter
            // tbl_backup_run.
            default: {

                // IF NOT EXISTS keeps an existing tbl_file_list, and in that case the insert below
                // appends the briefcase rows to it.
                database.execSQL("CREATE TABLE IF NOT EXISTS tbl_file_list (\n" +
                        "\trow_key INTEGER NOT NULL,\n" +
                        "\tunique_id TEXT NOT NULL,\n" +
                        "\ttype INTEGER NOT NULL,\n" +
                        "\tname TEXT NOT NULL,\n" +
                        "\tis_uploaded INTEGER NOT NULL,\n" +
                        "\trow_version TEXT NOT NULL,\n" +
                        "\tcreation_date TEXT NOT NULL,\n" +
                        "\tlast_modified_date TEXT NOT NULL,\n" +
                        "\tis_read_only INTEGER,\n" +
                        "\tis_backup INTEGER NOT NULL,\n" +
                        "\tshare_type TEXT,\n" +
                        "\tfile_size TEXT NOT NULL, \n" +
                        "\tversion_number INTEGER,\n" +
                        "\tparent_id TEXT NOT NULL,\n" +
                        "\tshare_folder_id INTEGER NOT NULL DEFAULT 0,\n" +
                        "\tfilter_tag INTEGER NOT NULL DEFAULT 0,\n" +
                        "\tfile_extension TEXT NOT NULL DEFAULT '',\n" +
                        "\tPRIMARY KEY('row_key')\n" +
                        ")");
                // row_key is left out of the column list, and the other sixteen columns are copied
                // by name, so tbl_briefcase_list must already have share_folder_id, filter_tag and
                // file_extension from cases 10 and 12.
                database.execSQL("INSERT INTO tbl_file_list(\n" +
                        "\t unique_id, " +
                        "\t type, " +
                        "\t name, " +
                        "\t is_uploaded, " +
                        "\t row_version, " +
                        "\t creation_date, " +
                        "\t last_modified_date, " +
                        "\t is_read_only, " +
                        "\t is_backup, " +
                        "\t share_type, " +
                        "\t file_size, " +
                        "\t version_number, " +
                        "\t parent_id, " +
                        "\t share_folder_id, " +
                        "\t filter_tag, " +
                        "\t file_extension )\n" +
                        " SELECT " +
                        " unique_id, " +
                        " type, " +
                        " name, " +
                        " is_uploaded, " +
                        " row_version, " +
                        " creation_date, " +
                        " last_modified_date, " +
                        " is_read_only, " +
                        " is_backup, " +
                        " share_type, " +
                        " file_size, " +
                        " version_number, " +
                        " parent_id, " +
                        " share_folder_id, " +
                        " filter_tag, " +
                        " file_extension " +
                        "FROM tbl_briefcase_list;");
                // Reached only after the copy succeeds, since an exception from the insert leaves
                // migrate before this drop.
                database.execSQL("DROP TABLE tbl_briefcase_list");

                break;
            }
            case 0:

                // SQLite only allows adding a NOT NULL column when it has a non-null default, so
                // every existing row gets skipped_files = 0.
                database.execSQL("ALTER TABLE tbl_backup_run ADD COLUMN skipped_files INTEGER NOT NULL DEFAULT 0");
                break;

            case 1:

                // tbl_download_file_info is created by case 7 without is_folder, so this step
                // needs case 7 to have run first.
                database.execSQL("ALTER TABLE tbl_download_file_info ADD COLUMN is_folder INTEGER NOT NULL DEFAULT 0");
                break;
            case 2: {
                // unique_id is the key, so each device id can appear only once.
                database.execSQL("CREATE TABLE IF NOT EXISTS tbl_devices_list (\n" +
                        "\tunique_id TEXT NOT NULL,\n" +
                        "\tclient_id TEXT NOT NULL,\n" +
                        "\tfile_id TEXT,\n" +
                        "\tname TEXT NOT NULL,\n" +
                        "\tactive INTEGER NOT NULL,\n" +
                        "\tlast_seen TEXT NOT NULL,\n" +
                        "\tlast_modified_backup TEXT NOT NULL,\n" +
                        "\tbackup_position INTEGER NOT NULL,\n" +
                        "\tbackup_remaining INTEGER NOT NULL,\n" +
                        "\tbackup_size INTEGER NOT NULL,\n" +
                        "\tclient_type TEXT NOT NULL,\n" +
                        "\tnew_client INTEGER NOT NULL, \n" +
                        "\tlive_client INTEGER NOT NULL,\n" +
                        "\tPRIMARY KEY('unique_id')\n" +
                        ")");
                break;
            }
            case 3: {
                // Extends the table built by the default block; existing rows get account_id 0.
                database.execSQL("ALTER TABLE tbl_file_list ADD COLUMN account_id INTEGER NOT NULL DEFAULT 0");
                database.execSQL("CREATE TABLE IF NOT EXISTS \"tbl_music_playlist\" (\n" +
                        "\t file_id TEXT NOT NULL,\n" +
                        "\t title TEXT,\n" +
                        "\t artist TEXT,\n" +
                        "\t album_artist TEXT ,\n" +
                        "\t album_title TEXT ,\n" +
                        "\t year TEXT ,\n" +
                        "\t genre TEXT ,\n" +
                        "\t account_id INTEGER NOT NULL DEFAULT 0 ,\n" +
                        "\tPRIMARY KEY('file_id')\n" +
                        ")");
                break;
            }

            case 4: {

                // The key is composite, so the same file_uri can appear once for each
                // target_folder_id.
                database.execSQL("CREATE TABLE IF NOT EXISTS \"tbl_file_uploads\" (\n" +
                        "\t file_uri TEXT NOT NULL,\n" +
                        "\t file_name TEXT NOT NULL,\n" +
                        "\t file_size INTEGER NOT NULL,\n" +
                        "\t target_folder_id TEXT NOT NULL,\n" +
                        "\t group_id INTEGER NOT NULL,\n" +
                        "\t retry_count INTEGER NOT NULL ,\n" +
                        "\t sync_status TEXT NOT NULL,\n" +
                        "\tPRIMARY KEY('file_uri', target_folder_id)\n" +
                        ")");

                // This statement has no IF NOT EXISTS, so running this step on a database that
                // already has the index throws.
                database.execSQL("CREATE INDEX index_tbl_file_uploads ON tbl_file_uploads (file_uri, target_folder_id)");
                break;
            }

            case 5: {
                // This drop has no IF EXISTS, so it throws when tbl_account_info is absent.
                database.execSQL("DROP TABLE tbl_account_info");
                break;
            }

            case 6: {
                // Any failure in this block is logged and swallowed, so migrate returns normally
                // even if only some statements ran. For example, if the copy fails, both new
                // tables remain and tbl_user_account is kept.
                try {
                    database.execSQL("CREATE TABLE tbl_account_basic_info (\n" +
                            "\tid INTEGER NOT NULL,\n" +
                            "\tfirstName TEXT NOT NULL,\n" +
                            "\tlastName TEXT NOT NULL, \n" +
                            "\ttype INTEGER NOT NULL,\n" +
                            "\tsubDomain TEXT NOT NULL,\n" +
                            "\tbrandId INTEGER NOT NULL,\n" +
                            "\tstatus INTEGER NOT NULL,\n" +
                            "\tusername TEXT NOT NULL,\n" +
                            "\tbriefcaseRootId TEXT,\n" +
                            "\tlastAuthenticatedTime INTEGER NOT NULL,\n" +
                            "\tbrandStrings TEXT,\n" +
                            "\thasBillingDetails INTEGER NOT NULL,\n" +
                            "\tPRIMARY KEY('id')\n" +
                            ")");


                    // With SQLite foreign-key enforcement turned on, deleting an account row in
                    // tbl_account_basic_info also deletes its rows here.
                    database.execSQL("CREATE TABLE tbl_white_label_features (\n" +
                            "\tuniqueId INTEGER NOT NULL,\n" +
                            "\tfk_account_id INTEGER NOT NULL,\n" +
                            "\tloginPermitted INTEGER NOT NULL,\n" +
                            "\thasBriefcase INTEGER NOT NULL,\n" +
                            "\thasBackup INTEGER NOT NULL,\n" +
                            "\thasShared INTEGER NOT NULL,\n" +
                            "\thasMusic INTEGER NOT NULL,\n" +
                            "\thasMusicPlayer INTEGER NOT NULL,\n" +
                            "\thasStreaming INTEGER NOT NULL,\n" +
                            "\thasSendToApp INTEGER NOT NULL,\n" +
                            "\thasTeamFolders INTEGER NOT NULL,\n" +
                            "\thasResellerCobranding INTEGER NOT NULL,\n" +
                            "\thasResellerWhiteLabel INTEGER NOT NULL,\n" +
                            "\tPRIMARY KEY('uniqueId'),\n" +
                            "\tFOREIGN KEY(fk_account_id)\n" +
                            "\t\tREFERENCES tbl_account_basic_info (id)\n" +
                            "\t\tON DELETE CASCADE)");

                    // Copies existing accounts column by column; tbl_user_account is dropped only
                    // when this insert succeeds.
                    database.execSQL("INSERT INTO tbl_account_basic_info (id, firstName, lastName, type, subDomain, brandId, status, username, briefcaseRootId, lastAuthenticatedTime, brandStrings, hasBillingDetails) \n" +
                            "SELECT id, firstName, lastName, type, subDomain, brandId, status, username, briefcaseRootId, lastAuthenticatedTime, brandStringss, hasBillingDetails\n" +
                            "FROM tbl_user_account ");

                    database.execSQL("DROP TABLE tbl_user_account");
                } catch (Exception ex) {
                    Log.d("DatabaseHelper", "Failed to perform migration strategy");
                }
                break;
            }
            case 7: {
                // Indexes the table created by case 6, so that case must have run first.
                database.execSQL("CREATE INDEX index_tbl_white_label_features ON tbl_white_label_features (uniqueId, fk_account_id)");

                // retry_count starts at 0 when an insert omits it; the status and post-download
                // action are stored as text.
                database.execSQL("CREATE TABLE tbl_download_file_info (\n" +
                        "\tunique_id INTEGER NOT NULL,\n" +
                        "\tdownload_file_name TEXT NOT NULL,\n" +
                        "\tfile_size INTEGER NOT NULL, \n" +
                        "\tgroup_id INTEGER NOT NULL,\n" +
                        "\tdownload_status TEXT NOT NULL,\n" +
                        "\tpost_download_action TEXT NOT NULL,\n" +
                        "\tretry_count INTEGER NOT NULL DEFAULT 0,\n" +
                        "\tPRIMARY KEY('unique_id')\n" +
                        ")");

                database.execSQL("CREATE INDEX index_tbl_download_file_info ON tbl_download_file_info (unique_id)");
                break;
            }
            case 8: {

                // Created without share_folder_id, filter_tag and file_extension; cases 10 and 12
                // add them before the default block copies this table.
                database.execSQL("CREATE TABLE tbl_briefcase_list (\n" +
                        "\tunique_id TEXT NOT NULL,\n" +
                        "\ttype INTEGER NOT NULL,\n" +
                        "\tname TEXT NOT NULL,\n" +
                        "\tis_uploaded INTEGER NOT NULL,\n" +
                        "\trow_version TEXT NOT NULL,\n" +
                        "\tcreation_date TEXT NOT NULL,\n" +
                        "\tlast_modified_date TEXT NOT NULL,\n" +
                        "\tis_read_only INTEGER,\n" +
                        "\tis_backup INTEGER NOT NULL,\n" +
                        "\tshare_type TEXT,\n" +
                        "\tfile_size TEXT NOT NULL, \n" +
                        "\tversion_number INTEGER,\n" +
                        "\tparent_id TEXT NOT NULL,\n" +
                        "\tPRIMARY KEY('unique_id')\n" +
                        ")");
                break;
            }
            case 9: {

                // version_id is the key; file_id links each version to a file by value, with no
                // foreign-key constraint.
                database.execSQL("CREATE TABLE tbl_file_versions (\n" +
                        "\tversion_id TEXT NOT NULL,\n" +
                        "\tversion_number INTEGER NOT NULL,\n" +
                        "\tclient_id INTEGER NOT NULL,\n" +
                        "\tclient TEXT,\n" +
                        "\ttimestamp TEXT,\n" +
                        "\tusername TEXT,\n" +
                        "\tcurrent_upload INTEGER NOT NULL,\n" +
                        "\tcurrent_version INTEGER NOT NULL,\n" +
                        "\tsize INTEGER NOT NULL, \n" +
                        "\tfile_id TEXT NOT NULL,\n" +
                        "\tPRIMARY KEY('version_id')\n" +
                        ")");
                break;
            }
            case 10: {

                // Two separate ALTERs are needed because SQLite adds one column per statement;
                // existing rows get 0 in both columns.
                database.execSQL("ALTER TABLE tbl_briefcase_list ADD COLUMN share_folder_id INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE tbl_briefcase_list ADD COLUMN filter_tag INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 11: {

                // IF NOT EXISTS lets this step run again without error.
                database.execSQL("CREATE TABLE IF NOT EXISTS \"tbl_file_sort_options\" (\n" +
                        "\t unique_id INTEGER NOT NULL,\n" +
                        "\t sort_type TEXT NOT NULL,\n" +
                        "\t sort_order TEXT NOT NULL,\n" +
                        "\t is_enabled INTEGER NOT NULL,\n" +
                        "\tPRIMARY KEY('unique_id')\n" +
                        ")");
                break;
            }
            case 12: {

                // Existing rows get an empty string, which satisfies NOT NULL.
                database.execSQL("ALTER TABLE tbl_briefcase_list ADD COLUMN file_extension TEXT NOT NULL DEFAULT ''");
                break;
            }
        }
    }

}
