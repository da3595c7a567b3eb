/*
 * A single Room insertion adapter that serves four tables, chosen once by kind: createQuery
 * returns the INSERT OR REPLACE for that table, and bind casts each entity to the matching DTO and
 * fills the placeholders in the same order. Room calls createQuery to build the shared statement
 * and calls bind once per inserted entity. Kind and the type of entity passed must agree, or the
 * cast throws ClassCastException. Booleans are stored as 1 or 0, and nullable text and numbers go
 * to SQL NULL rather than to a default value.
 */
package G7;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calrizo.briefcase.data.dto.FileDTO;
import com.calrizo.briefcase.data.dto.FileSortOptionsDTO;
import com.calrizo.briefcase.data.dto.FileVersionDTO;
import com.calrizo.music.data.dto.MusicFileDto;

/**
 * The briefcase DAO's inserts, one table per kind: 1 the file list (a {@link FileDTO} per row,
 * row_key left to SQLite when 0), 2 the file versions ({@link FileVersionDTO}), 3 the sort options
 * ({@link FileSortOptionsDTO}); the music DAO's 14 the play queue ({@link MusicFileDto}). A row that
 * clashes with a stored key replaces it.
 */
public final class DatabaseAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed at construction so that the SQL and the binding describe the same table; any value
     * other than 1, 2 or 14 falls to the sort options branch in both switches.
     */
    public final int kind;

    public DatabaseAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Each column list is positional: the n-th name here is the n-th placeholder that bind
        // fills, so adding a column means changing both places.
        switch (kind) {
            case 1:
                return "INSERT OR REPLACE INTO `tbl_file_list` (`row_key`,`unique_id`,`type`,`name`,`is_uploaded`,`row_version`,`creation_date`,`last_modified_date`,`is_read_only`,`is_backup`,`share_type`,`file_size`,`version_number`,`parent_id`,`filter_tag`,`share_folder_id`,`file_extension`,`account_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `tbl_music_playlist` (`file_id`,`title`,`artist`,`album_artist`,`album_title`,`year`,`genre`,`account_id`) VALUES (?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `tbl_file_versions` (`version_id`,`version_number`,`client_id`,`client`,`timestamp`,`username`,`current_upload`,`current_version`,`size`,`file_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                // The sort options key goes through nullif as well, so an option with uniqueId 0
                // is written with a NULL key.
                return "INSERT OR REPLACE INTO `tbl_file_sort_options` (`unique_id`,`sort_type`,`sort_order`,`is_enabled`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 1: {
                FileDTO file = (FileDTO) value;
                // Bound as a plain long; a row key of 0 reaches the nullif in the SQL and is
                // stored as NULL there.
                statement.bindLong(1, file.getRowKey());
                bindString(statement, 2, file.getId());
                statement.bindLong(3, file.getType());
                bindString(statement, 4, file.getName());
                statement.bindLong(5, file.isUploaded() ? 1 : 0);
                bindString(statement, 6, file.getRowVersion());
                bindString(statement, 7, file.getCreatedDateString());
                bindString(statement, 8, file.getLastModifiedDateString());
                // A null read-only flag is kept as NULL rather than 0, so an unknown value stays
                // apart from false; true and false become 1 and 0.
                Boolean readOnly = file.isReadOnly();
                if (readOnly == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, readOnly ? 1 : 0);
                }
                statement.bindLong(10, file.isBackup() ? 1 : 0);
                bindString(statement, 11, file.getShareType());
                bindString(statement, 12, file.getFileSize());
                // Same for the version number: null stays NULL, and otherwise the Integer is
                // widened, e.g. 3 is bound as 3L.
                Integer versionNumber = file.getVersionNumber();
                if (versionNumber == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, versionNumber);
                }
                bindString(statement, 14, file.getParentId());
                statement.bindLong(15, file.getFilterTag());
                statement.bindLong(16, file.getShareFolderId());
                bindString(statement, 17, file.getFileExtension());
                statement.bindLong(18, file.getAccountId());
                return;
            }
            case 2: {
                FileVersionDTO version = (FileVersionDTO) value;
                bindString(statement, 1, version.getId());
                statement.bindLong(2, version.getVersionNumber());
                statement.bindLong(3, version.getClientId());
                bindString(statement, 4, version.getClient());
                bindString(statement, 5, version.getTimestamp());
                bindString(statement, 6, version.getUserName());
                statement.bindLong(7, version.getCurrentUpload() ? 1 : 0);
                statement.bindLong(8, version.getCurrentVersion() ? 1 : 0);
                statement.bindLong(9, version.getSize());
                bindString(statement, 10, version.getFileId());
                return;
            }
            case 14: {
                MusicFileDto music = (MusicFileDto) value;
                statement.bindString(1, music.getFileId());
                bindString(statement, 2, music.getTitle());
                bindString(statement, 3, music.getArtist());
                bindString(statement, 4, music.getAlbumArtists());
                bindString(statement, 5, music.getAlbumTitle());
                bindString(statement, 6, music.getYear());
                bindString(statement, 7, music.getGenre());
                statement.bindLong(8, music.getAccountId());
                return;
            }
            default: {
                FileSortOptionsDTO option = (FileSortOptionsDTO) value;
                // A uniqueId of 0 becomes NULL through the nullif in the default query.
                statement.bindLong(1, option.getUniqueId());
                bindString(statement, 2, option.getSortType());
                bindString(statement, 3, option.getSortOrder());
                statement.bindLong(4, option.isEnabled() ? 1 : 0);
            }
        }
    }

    /**
     * Routes null text to bindNull, since the Android statement's bindString rejects a null value;
     * the nullable string columns in bind go through here.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
