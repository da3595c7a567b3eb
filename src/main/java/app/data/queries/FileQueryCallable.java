/*
 * Runs one prepared RoomSQLiteQuery against the DAO's database and converts the cursor into the
 * result type selected by kind. Kinds 0 and 1 return a long array, 2 a nullable Long, 3 a nullable
 * Boolean, 5 a nullable Integer, and 4 and every other kind a list of FileUploadEntity rows. Every
 * branch closes the cursor and releases the query when it finishes, so an instance must not be
 * called a second time.
 */
package app.data.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.entity.FileUploadEntity;
import app.download2.SyncStatus;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FileQueryCallable implements Callable {

    public final int kind;
    public final DownloadFileDaoImpl dao;
    /**
     * The caller binds its arguments before handing it over; call() only executes it and releases
     * it.
     */
    public final RoomSQLiteQuery statement;

    public FileQueryCallable(DownloadFileDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                long[] ids;
                try {
                    // The array is sized from the row count and filled from the first column of
                    // each row; with no rows it is empty, never null.
                    ids = new long[cursor.getCount()];
                    int index = 0;
                    while (cursor.moveToNext()) {
                        ids[index] = cursor.getLong(0);
                        index++;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return ids;
            }
            case 1: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                long[] ids;
                try {
                    ids = new long[cursor.getCount()];
                    int index = 0;
                    while (cursor.moveToNext()) {
                        ids[index] = cursor.getLong(0);
                        index++;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return ids;
            }
            case 2: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Yields null both when no row comes back and when the first column is SQL
                    // NULL, so the caller cannot tell these two cases apart.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 3: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                Boolean result = null;
                try {
                    if (cursor.moveToFirst()) {
                        Integer value = cursor.isNull(0) ? null : cursor.getInt(0);
                        // Any nonzero integer maps to true, for example 5, and 0 maps to false; a
                        // missing row or a NULL column leaves the result null.
                        result = value != null ? value != 0 : null;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
            case 4: {
                DownloadFileDaoImpl fileDao = this.dao;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(fileDao.database, query, false);
                ArrayList<FileUploadEntity> uploads;
                try {
                    int fileUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_uri");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int targetFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_folder_id");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                    int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retry_count");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    uploads = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String fileUri = cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex);
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        long fileSize = cursor.getLong(fileSizeIndex);
                        String targetFolderId = cursor.isNull(targetFolderIdIndex) ? null : cursor.getString(targetFolderIdIndex);
                        int groupId = cursor.getInt(groupIdIndex);
                        int retryCount = cursor.getInt(retryCountIndex);
                        // sync_status is read without a null check; a NULL or unknown value makes
                        // parseStatus throw, and that aborts the whole list.
                        SyncStatus syncStatus = DownloadFileDaoImpl.parseStatus(fileDao, cursor.getString(syncStatusIndex));
                        uploads.add(new FileUploadEntity(fileUri, fileName, fileSize, targetFolderId, groupId, retryCount, syncStatus));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return uploads;
            }
            case 5: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Same contract as kind 2, but for an integer first column.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Any kind not listed above, including negative values, lands here and maps upload
            // rows exactly as kind 4 does.
            default: {
                DownloadFileDaoImpl fileDao = this.dao;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(fileDao.database, query, false);
                ArrayList<FileUploadEntity> uploads;
                try {
                    int fileUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_uri");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int targetFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_folder_id");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                    int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retry_count");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    uploads = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String fileUri = cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex);
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        long fileSize = cursor.getLong(fileSizeIndex);
                        String targetFolderId = cursor.isNull(targetFolderIdIndex) ? null : cursor.getString(targetFolderIdIndex);
                        int groupId = cursor.getInt(groupIdIndex);
                        int retryCount = cursor.getInt(retryCountIndex);
                        SyncStatus syncStatus = DownloadFileDaoImpl.parseStatus(fileDao, cursor.getString(syncStatusIndex));
                        uploads.add(new FileUploadEntity(fileUri, fileName, fileSize, targetFolderId, groupId, retryCount, syncStatus));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return uploads;
            }
        }
    }
}
