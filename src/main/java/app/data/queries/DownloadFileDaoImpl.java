/*
 * Reads download-file rows from tbl_download_file_info into FileEntity2 objects and owns the
 * prepared-statement adapters that the callables in this package run. The constructor builds every
 * adapter on one RoomDatabase, and the callables reach that database and those adapters through
 * the public fields. parseStatus and statusToString convert SyncStatus to and from the text stored
 * in tbl_file_uploads. FileUploadInsertAdapter.bind writes that text, and FileQueryCallable reads
 * it back through parseStatus. The two query methods run synchronously on the calling thread and
 * close their cursor before returning.
 */
package app.data.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.dto.FileEntity2;
import app.download2.DownloadState;
import app.download2.ItemAction;
import app.download2.SyncStatus;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Implements FileDao for the download and upload tables; its fields are public so that the
 * callables can share the same database and statement instances.
 */
public final class DownloadFileDaoImpl implements FileDao {

    /**
     * The single database that every adapter and query of this DAO runs against, including the
     * callables that read it through this field.
     */
    public final RoomDatabase database;
    public final FileInfoInsertAdapter infoInsertAdapter;
    public final FileUploadInsertAdapter uploadInsertAdapter;
    public final SqlStatements infoUpdateAdapter;
    public final SqlStatements infoDeleteAdapter;
    public final SqlStatements groupUpdateAdapter;
    public final SqlStatements statusUpdateAdapter;
    public final SqlStatements retryUpdateAdapter;
    public final SqlStatements removeAdapter;
    public final SqlStatements groupDeleteAdapter;

    /**
     * Each SqlStatements gets a different integer that selects the SQL it holds; the field it is
     * stored in gives that statement its role for the callables.
     */
    public DownloadFileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.infoInsertAdapter = new FileInfoInsertAdapter(database, 0);
        // Receives this DAO as well as the database, unlike the other adapters, so that its bind
        // step can reach the SyncStatus conversion.
        this.uploadInsertAdapter = new FileUploadInsertAdapter(this, database);
        this.infoUpdateAdapter = new SqlStatements(database, 2);
        this.infoDeleteAdapter = new SqlStatements(database, 3);
        this.groupUpdateAdapter = new SqlStatements(database, 4);
        this.statusUpdateAdapter = new SqlStatements(database, 5);
        this.retryUpdateAdapter = new SqlStatements(database, 6);
        this.removeAdapter = new SqlStatements(database, 7);
        new SqlStatements(database, 8);
        new SqlStatements(database, 0);
        this.groupDeleteAdapter = new SqlStatements(database, 1);
    }

    /**
     * Maps the stored upload status text back to a SyncStatus by exact, case-sensitive name. A
     * null dao or string throws NullPointerException through getClass, and any other text, such as
     * "done" or "complete", throws IllegalArgumentException, so one bad row fails the whole read
     * in FileQueryCallable.
     */
    public static SyncStatus parseStatus(DownloadFileDaoImpl dao, String str) {
        dao.getClass();
        str.getClass();
        switch (str) {
            case "NONE":
                return SyncStatus.NONE;
            case "COMPLETE":
                return SyncStatus.COMPLETE;
            case "FAILED":
                return SyncStatus.FAILED;
            case "PAUSED":
                return SyncStatus.PAUSED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    /**
     * Chooses the text by the constant's ordinal, not its name: ordinal 0 gives "COMPLETE", 1
     * "FAILED", 2 "PAUSED" and 3 "NONE". Reordering or inserting SyncStatus constants therefore
     * changes what gets stored, and a fifth constant throws here.
     */
    public static String statusToString(SyncStatus syncStatus) {
        int ordinal = syncStatus.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "NONE";
                    }
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + syncStatus);
                }
                return "PAUSED";
            }
            return "FAILED";
        }
        return "COMPLETE";
    }

    @Override
    public final FileEntity2 getFileInfoById(long uniqueId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_download_file_info WHERE unique_id = ?", 1);
        query.bindLong(1, uniqueId);
        RoomDatabase database = this.database;
        // Room throws here if a suspending transaction is open, because this query blocks the
        // calling thread.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Column indexes are looked up by name once per query, so a renamed column fails here
            // with an exception instead of returning misread data.
            int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_file_name");
            int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
            int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
            int postDownloadActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_download_action");
            int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retry_count");
            int isFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_folder");
            FileEntity2 fileEntity2 = null;
            // Only the first row is read; unique_id is expected to select at most one.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(uniqueIdIndex);
                String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                long fileSize = cursor.getLong(fileSizeIndex);
                int groupId = cursor.getInt(groupIdIndex);
                String downloadStatus = cursor.isNull(downloadStatusIndex) ? null : cursor.getString(downloadStatusIndex);
                // download_status and post_download_action must be non-null and must exactly match
                // enum constant names; a null fails this check and an unknown name makes valueOf
                // throw IllegalArgumentException.
                Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
                DownloadState downloadState = DownloadState.valueOf(downloadStatus);
                String postDownloadAction = cursor.isNull(postDownloadActionIndex) ? null : cursor.getString(postDownloadActionIndex);
                Intrinsics.checkNotNullParameter(postDownloadAction, "postDownloadAction");
                ItemAction itemAction = ItemAction.valueOf(postDownloadAction);
                int retryCount = cursor.getInt(retryCountIndex);
                // is_folder is stored as an integer, so any nonzero value, for example 1 or 2,
                // reads as true, and 0 reads as false.
                boolean isFolder = cursor.getInt(isFolderIndex) != 0;
                fileEntity2 = new FileEntity2(id, fileName, fileSize, groupId, downloadState, itemAction, retryCount, isFolder);
            }
            return fileEntity2;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getFilesByGroupAndStatus(int groupId, String downloadStatus) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_download_file_info WHERE group_id = ? AND download_status = ?", 2);
        query.bindLong(1, groupId);
        query.bindString(2, downloadStatus);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_file_name");
            int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
            int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
            int postDownloadActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_download_action");
            int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retry_count");
            int isFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_folder");
            // The list is presized to the cursor's row count, so a query matching no rows returns
            // an empty list, never null.
            ArrayList<FileEntity2> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(uniqueIdIndex);
                String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                long fileSize = cursor.getLong(fileSizeIndex);
                int rowGroupId = cursor.getInt(groupIdIndex);
                String rowStatus = cursor.isNull(downloadStatusIndex) ? null : cursor.getString(downloadStatusIndex);
                Intrinsics.checkNotNullParameter(rowStatus, "downloadStatus");
                DownloadState downloadState = DownloadState.valueOf(rowStatus);
                String postDownloadAction = cursor.isNull(postDownloadActionIndex) ? null : cursor.getString(postDownloadActionIndex);
                Intrinsics.checkNotNullParameter(postDownloadAction, "postDownloadAction");
                ItemAction itemAction = ItemAction.valueOf(postDownloadAction);
                int retryCount = cursor.getInt(retryCountIndex);
                boolean isFolder = cursor.getInt(isFolderIndex) != 0;
                arrayList.add(new FileEntity2(id, fileName, fileSize, rowGroupId, downloadState, itemAction, retryCount, isFolder));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
