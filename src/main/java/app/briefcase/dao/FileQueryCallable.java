/*
 * Turns a prepared Room query into mapped result objects when called. The DAO supplies the
 * database, the query supplies the SQL and its bound arguments, and queryId chooses how columns
 * become objects. Ids 0, 1 and any id outside 0 to 4 build a list of FileDTO, 2 builds a list of
 * FileVersionDTO, 3 builds one FileSortOptionsDTO or null, and 4 builds a list of
 * FileSortOptionsDTO. Every branch closes its cursor and releases the query in a finally block, so
 * an instance serves exactly one call.
 */
package app.briefcase.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.calrizo.briefcase.data.dto.FileDTO;
import com.calrizo.briefcase.data.dto.FileSortOptionsDTO;
import com.calrizo.briefcase.data.dto.FileVersionDTO;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query of the given DAO and maps its rows; the query id selects the result type.
 */
public final class FileQueryCallable implements Callable<Object> {
    /**
     * Fixed at construction, so an instance always maps to the same result type; FileDao passes 0
     * for its folder-and-filter read.
     */
    public final int queryId;
    /**
     * Only its database field is read, and it is used to run the query.
     */
    public final FileDao dao;
    /**
     * All of its arguments must already be bound. call() releases it back to Room's pool, so it
     * must not be used again after a call.
     */
    public final RoomSQLiteQuery query;

    public FileQueryCallable(FileDao fileDao, RoomSQLiteQuery fileQuery, int queryId) {
        this.queryId = queryId;
        this.dao = fileDao;
        this.query = fileQuery;
    }

    /**
     * Runs on whatever thread invokes it; when launched through CoroutinesRoom, as FileDao does,
     * that thread comes from Room's executor rather than the caller's thread.
     */
    @Override
    public final Object call() {
        // Each case repeats the open, map and release pattern. Branches 0, 1 and default build
        // FileDTO lists the same way, so any change to that column handling must be made in all
        // three.
        switch (this.queryId) {
            case 0: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // The false argument tells DBUtil not to copy the result into an in-memory cursor,
                // so rows are read straight from the query's own cursor.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing, so the SQL must return all eighteen columns under these exact
                    // names; FileDao's SELECT * meets this only while tbl_file_list has them.
                    int rowKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "row_key");
                    int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_uploaded");
                    int rowVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "row_version");
                    int creationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                    int lastModifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified_date");
                    int isReadOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read_only");
                    int isBackupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_backup");
                    int shareTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share_type");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int versionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version_number");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int filterTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter_tag");
                    int shareFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share_folder_id");
                    int fileExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_extension");
                    int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
                    int count = cursor.getCount();
                    // The list is presized to the row count, so it never regrows. A query with no
                    // rows yields an empty list, never null.
                    ArrayList files = new ArrayList(count);
                    // The cursor starts before the first row, so moveToNext visits every row once,
                    // in cursor order.
                    while (cursor.moveToNext()) {
                        // Arguments follow FileDTO's constructor order, so any reordering there
                        // must be matched here. Nullable text and boxed columns check isNull
                        // first. Columns read with plain getInt turn SQL NULL into 0, as Android
                        // cursors do. Flags treat any non-zero value as true: is_uploaded 2 gives
                        // true, while a NULL is_read_only gives null rather than false. file_size
                        // is read as text.
                        files.add(new FileDTO(
                                cursor.getInt(rowKeyIndex),
                                cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex),
                                cursor.getInt(typeIndex),
                                cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                                cursor.getInt(isUploadedIndex) != 0,
                                cursor.isNull(rowVersionIndex) ? null : cursor.getString(rowVersionIndex),
                                cursor.isNull(creationDateIndex) ? null : cursor.getString(creationDateIndex),
                                cursor.isNull(lastModifiedDateIndex) ? null : cursor.getString(lastModifiedDateIndex),
                                cursor.isNull(isReadOnlyIndex) ? null : Boolean.valueOf(cursor.getInt(isReadOnlyIndex) != 0),
                                cursor.getInt(isBackupIndex) != 0,
                                cursor.isNull(shareTypeIndex) ? null : cursor.getString(shareTypeIndex),
                                cursor.isNull(fileSizeIndex) ? null : cursor.getString(fileSizeIndex),
                                cursor.isNull(versionNumberIndex) ? null : Integer.valueOf(cursor.getInt(versionNumberIndex)),
                                cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex),
                                cursor.getInt(filterTagIndex),
                                cursor.getInt(shareFolderIdIndex),
                                cursor.isNull(fileExtensionIndex) ? null : cursor.getString(fileExtensionIndex),
                                cursor.getInt(accountIdIndex)
                        ));
                    }
                    return files;
                } finally {
                    // Runs whether mapping succeeds or throws, so a bad row still closes the
                    // cursor.
                    cursor.close();
                    // Returns the RoomSQLiteQuery to Room's shared pool, where its slot can be
                    // reused by another query; this is why the callable must not be called twice.
                    query.release();
                }
            }
            // Maps rows exactly as case 0 does; only the id differs.
            case 1: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int rowKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "row_key");
                    int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_uploaded");
                    int rowVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "row_version");
                    int creationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                    int lastModifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified_date");
                    int isReadOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read_only");
                    int isBackupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_backup");
                    int shareTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share_type");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int versionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version_number");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int filterTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter_tag");
                    int shareFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share_folder_id");
                    int fileExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_extension");
                    int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
                    int count = cursor.getCount();
                    ArrayList files = new ArrayList(count);
                    while (cursor.moveToNext()) {
                        files.add(new FileDTO(
                                cursor.getInt(rowKeyIndex),
                                cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex),
                                cursor.getInt(typeIndex),
                                cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                                cursor.getInt(isUploadedIndex) != 0,
                                cursor.isNull(rowVersionIndex) ? null : cursor.getString(rowVersionIndex),
                                cursor.isNull(creationDateIndex) ? null : cursor.getString(creationDateIndex),
                                cursor.isNull(lastModifiedDateIndex) ? null : cursor.getString(lastModifiedDateIndex),
                                cursor.isNull(isReadOnlyIndex) ? null : Boolean.valueOf(cursor.getInt(isReadOnlyIndex) != 0),
                                cursor.getInt(isBackupIndex) != 0,
                                cursor.isNull(shareTypeIndex) ? null : cursor.getString(shareTypeIndex),
                                cursor.isNull(fileSizeIndex) ? null : cursor.getString(fileSizeIndex),
                                cursor.isNull(versionNumberIndex) ? null : Integer.valueOf(cursor.getInt(versionNumberIndex)),
                                cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex),
                                cursor.getInt(filterTagIndex),
                                cursor.getInt(shareFolderIdIndex),
                                cursor.isNull(fileExtensionIndex) ? null : cursor.getString(fileExtensionIndex),
                                cursor.getInt(accountIdIndex)
                        ));
                    }
                    return files;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Maps file version rows; the query must return the ten columns looked up below.
            case 2: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Every name must exist in the result, or the read throws before any row is
                    // mapped.
                    int versionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version_id");
                    int versionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version_number");
                    int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int clientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int currentUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_upload");
                    int currentVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_version");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_id");
                    int count = cursor.getCount();
                    ArrayList versions = new ArrayList(count);
                    while (cursor.moveToNext()) {
                        // The constructor takes nine of the ten columns. size is read with
                        // getLong, so a value beyond int range is kept. current_upload and
                        // current_version become booleans by a non-zero test.
                        FileVersionDTO fileVersionDTO = new FileVersionDTO(
                                cursor.isNull(versionIdIndex) ? null : cursor.getString(versionIdIndex),
                                cursor.getInt(versionNumberIndex),
                                cursor.getInt(clientIdIndex),
                                cursor.isNull(timestampIndex) ? null : cursor.getString(timestampIndex),
                                cursor.isNull(clientIndex) ? null : cursor.getString(clientIndex),
                                cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex),
                                cursor.getInt(currentUploadIndex) != 0,
                                cursor.getInt(currentVersionIndex) != 0,
                                cursor.getLong(sizeIndex)
                        );
                        // file_id is not a constructor argument, so it is set after construction;
                        // a NULL column explicitly sets null.
                        fileVersionDTO.setFileId(cursor.isNull(fileIdIndex) ? null : cursor.getString(fileIdIndex));
                        versions.add(fileVersionDTO);
                    }
                    // Holds one FileVersionDTO per row, in cursor order, and is empty when nothing
                    // matched.
                    return versions;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Only the first row is mapped; any further rows are ignored.
            case 3: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
                    int sortTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_type");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_order");
                    int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
                    // moveToFirst returns false on an empty result, which leads to the null return
                    // below rather than an exception.
                    if (cursor.moveToFirst()) {
                        // For example, a first row of unique_id 7, sort_type NULL, sort_order
                        // "desc" and is_enabled 1 gives FileSortOptionsDTO(7, null, "desc", true).
                        return new FileSortOptionsDTO(
                                cursor.getInt(uniqueIdIndex),
                                cursor.isNull(sortTypeIndex) ? null : cursor.getString(sortTypeIndex),
                                cursor.isNull(sortOrderIndex) ? null : cursor.getString(sortOrderIndex),
                                cursor.getInt(isEnabledIndex) != 0
                        );
                    }
                    // Callers of this id must handle null when no row matched.
                    return null;
                } finally {
                    cursor.close();
                    // Runs even on the empty-result path that returns null.
                    query.release();
                }
            }
            // Reads the same four columns as case 3, but maps every row into a list that may be
            // empty.
            case 4: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
                    int sortTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_type");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_order");
                    int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
                    int count = cursor.getCount();
                    ArrayList options = new ArrayList(count);
                    // Each row becomes its own object; duplicate rows give duplicate entries,
                    // because nothing here removes them.
                    while (cursor.moveToNext()) {
                        options.add(new FileSortOptionsDTO(
                                cursor.getInt(uniqueIdIndex),
                                cursor.isNull(sortTypeIndex) ? null : cursor.getString(sortTypeIndex),
                                cursor.isNull(sortOrderIndex) ? null : cursor.getString(sortOrderIndex),
                                cursor.getInt(isEnabledIndex) != 0
                        ));
                    }
                    return options;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Any id not from 0 to 4, for example 5 or -1, lands here and builds the same FileDTO
            // list as case 0, so an unknown id yields file rows rather than an error.
            default: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int rowKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "row_key");
                    int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_uploaded");
                    int rowVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "row_version");
                    int creationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                    int lastModifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified_date");
                    int isReadOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read_only");
                    int isBackupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_backup");
                    int shareTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share_type");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int versionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version_number");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int filterTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter_tag");
                    int shareFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share_folder_id");
                    int fileExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_extension");
                    int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
                    int count = cursor.getCount();
                    ArrayList files = new ArrayList(count);
                    while (cursor.moveToNext()) {
                        files.add(new FileDTO(
                                cursor.getInt(rowKeyIndex),
                                cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex),
                                cursor.getInt(typeIndex),
                                cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                                cursor.getInt(isUploadedIndex) != 0,
                                cursor.isNull(rowVersionIndex) ? null : cursor.getString(rowVersionIndex),
                                cursor.isNull(creationDateIndex) ? null : cursor.getString(creationDateIndex),
                                cursor.isNull(lastModifiedDateIndex) ? null : cursor.getString(lastModifiedDateIndex),
                                cursor.isNull(isReadOnlyIndex) ? null : Boolean.valueOf(cursor.getInt(isReadOnlyIndex) != 0),
                                cursor.getInt(isBackupIndex) != 0,
                                cursor.isNull(shareTypeIndex) ? null : cursor.getString(shareTypeIndex),
                                cursor.isNull(fileSizeIndex) ? null : cursor.getString(fileSizeIndex),
                                cursor.isNull(versionNumberIndex) ? null : Integer.valueOf(cursor.getInt(versionNumberIndex)),
                                cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex),
                                cursor.getInt(filterTagIndex),
                                cursor.getInt(shareFolderIdIndex),
                                cursor.isNull(fileExtensionIndex) ? null : cursor.getString(fileExtensionIndex),
                                cursor.getInt(accountIdIndex)
                        ));
                    }
                    // The declared result is Object, so the element type is known only from the
                    // queryId that was chosen.
                    return files;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, the same order every branch uses.
                    query.release();
                }
            }
        }
    }
}
