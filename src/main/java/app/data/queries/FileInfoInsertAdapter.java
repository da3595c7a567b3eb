package app.data.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dto.FileEntity2;

/**
 * Inserts a download (FileEntity2) into tbl_download_file_info, replacing the row with the same
 * unique id. The state and the post-download action are stored by their constant names, which
 * the DAO reads back with valueOf.
 */
public final class FileInfoInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public FileInfoInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_download_file_info` (`unique_id`,`download_file_name`,`file_size`,`group_id`,`download_status`,`post_download_action`,`retry_count`,`is_folder`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        FileEntity2 entity = (FileEntity2) value;
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.name);
        }
        statement.bindLong(3, entity.size);
        statement.bindLong(4, entity.groupId);
        statement.bindString(5, entity.status.name());
        statement.bindString(6, entity.kind.name());
        statement.bindLong(7, entity.retryCount);
        statement.bindLong(8, entity.flag ? 1L : 0L);
    }
}
