/*
 * Moves uploads whose sync_status is in a given set into one group, building an UPDATE with one
 * placeholder per status. The only constructor fixes kind to 0, so the other branch in call() is
 * reached only by other code.
 */
package app.data.queries;

import android.content.Context;
import android.content.res.Resources;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download2.SyncStatus;

import androidx.room.util.StringUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ResourceLoadCallable implements Callable {

    public final int kind;
    /**
     * Holds the SyncStatus array whose stored texts fill the IN list.
     */
    public final Object source;
    /**
     * Holds the DownloadFileDaoImpl whose database runs the update.
     */
    public final Object context;
    /**
     * Holds the group id, bound as the first argument.
     */
    public final int resourceId;

    public ResourceLoadCallable(DownloadFileDaoImpl dao, SyncStatus[] statuses, int groupId) {
        this.kind = 0;
        this.context = dao;
        this.source = statuses;
        this.resourceId = groupId;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                StringBuilder sb = new StringBuilder("UPDATE tbl_file_uploads SET group_id = ? WHERE sync_status IN (");
                SyncStatus[] statusArray = (SyncStatus[]) this.source;
                // One placeholder is added per status; with two statuses the SQL ends in "IN
                // (?,?)", the group id goes to index 1 and the status texts to indexes 2 and 3.
                StringUtil.appendPlaceholders(sb, statusArray.length);
                sb.append(")");
                String sql = sb.toString();
                DownloadFileDaoImpl dao = (DownloadFileDaoImpl) this.context;
                // Compiled directly instead of taken from a shared pool, so it is closed
                // afterwards.
                SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                // Index 1 is always the group id, so the status loop starts binding at 2.
                statement.bindLong(1, this.resourceId);
                int index = 2;
                for (SyncStatus syncStatus : statusArray) {
                    statement.bindString(index, DownloadFileDaoImpl.statusToString(syncStatus));
                    index++;
                }
                RoomDatabase database = dao.database;
                // The statement is bound before the transaction starts; if the update throws,
                // endTransaction rolls it back.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    try {
                        // close can throw IOException; it is swallowed so that it does not hide
                        // the update's own result or exception.
                        statement.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            default: {
                // The other kinds were library code merged into this class; they stand in
                // MergedLibraryCallables, out of the build.
                throw new IllegalArgumentException("No statement of kind " + kind);
            }
        }
    }
}
