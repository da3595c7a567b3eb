/*
 * Inserts FileUploadEntity objects into tbl_file_uploads, replacing any row that conflicts on a
 * unique key. Room compiles createQuery's SQL, and bind then fills its seven placeholders per
 * entity, storing the sync status as text through DownloadFileDaoImpl.statusToString.
 */
package app.data.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.FileUploadEntity;
import app.download2.SyncStatus;

public final class FileUploadInsertAdapter extends EntityInsertionAdapter {

    public final DownloadFileDaoImpl dao;

    public FileUploadInsertAdapter(DownloadFileDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The placeholder order must match the argument indexes in bind; adding a column means
        // updating both.
        return "INSERT OR REPLACE INTO `tbl_file_uploads` (`file_uri`,`file_name`,`file_size`,`target_folder_id`,`group_id`,`retry_count`,`sync_status`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        FileUploadEntity entity = (FileUploadEntity) value;
        String fileUri = entity.fileUri;
        // Nullable strings go through bindNull, because bindString does not accept null.
        if (fileUri == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, fileUri);
        }
        String fileName = entity.fileName;
        if (fileName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fileName);
        }
        statement.bindLong(3, entity.fileSize);
        String targetFolderId = entity.targetFolderId;
        if (targetFolderId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, targetFolderId);
        }
        statement.bindLong(5, (long) entity.groupId);
        statement.bindLong(6, (long) entity.retryCount);
        this.dao.getClass();
        SyncStatus syncStatus = entity.syncStatus;
        // A null syncStatus throws a NullPointerException in statusToString, so each entity must
        // carry a status.
        statement.bindString(7, DownloadFileDaoImpl.statusToString(syncStatus));
    }
}
