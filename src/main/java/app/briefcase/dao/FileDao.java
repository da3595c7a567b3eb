/*
 * Exposes three coroutine-style reads over one RoomDatabase. Each wraps its work in a Callable
 * that CoroutinesRoom runs and then resumes through the given Continuation. Two of the reads run
 * inside a database transaction; the folder-and-filter read runs outside one and can be cancelled.
 */
package app.briefcase.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import G7.DatabaseAdapter;
import app.data.queries.SqlStatements;

import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import app.measurement.TripleKeyCallable;


public final class FileDao implements FileListDao {
    public final RoomDatabase database;
    public final DatabaseAdapter adapter1;
    public final DatabaseAdapter adapter2;
    public final DatabaseAdapter adapter3;
    public final SqlStatements statement11;
    public final SqlStatements statement12;
    public final SqlStatements statement13;
    public final SqlStatements statement14;
    public final SqlStatements statement15;
    public final SqlStatements statement16;
    public final SqlStatements statement9;
    public final SqlStatements statement10;

    /**
     * Every adapter and statement is built against the same database passed in here, each tagged
     * with its own number.
     */
    public FileDao(RoomDatabase database) {
        this.database = database;
        adapter1 = new DatabaseAdapter(database, 1);
        adapter2 = new DatabaseAdapter(database, 2);
        adapter3 = new DatabaseAdapter(database, 3);
        statement11 = new SqlStatements(database, 11);
        statement12 = new SqlStatements(database, 12);
        statement13 = new SqlStatements(database, 13);
        statement14 = new SqlStatements(database, 14);
        statement15 = new SqlStatements(database, 15);
        statement16 = new SqlStatements(database, 16);
        statement9 = new SqlStatements(database, 9);
        statement10 = new SqlStatements(database, 10);
    }

    public final Object queryByName(String key, Continuation continuation) {
        SingleKeyCallable callable = new SingleKeyCallable(this, key, 0);
        // Passing true runs the callable inside a database transaction.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    public final Object getFileListByFolderAndFilter(int shareFolderId, int filterTag, Continuation continuation) {
        // GROUP BY unique_id keeps one row per unique_id, and SQLite picks which row's other
        // columns come back for each group. The 2 is the count of ? placeholders bound below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM tbl_file_list WHERE share_folder_id =? AND filter_tag = ? GROUP BY unique_id", 2);
        query.bindLong(1, shareFolderId);
        query.bindLong(2, filterTag);
        CancellationSignal signal = new CancellationSignal();
        // Id 0 makes the callable map rows to FileDTO objects and release this query when it
        // finishes, so this query serves exactly one run.
        FileQueryCallable callable = new FileQueryCallable(this, query, 0);
        // Passing false runs the read outside a transaction; cancelling the coroutine fires the
        // signal, which aborts the read.
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    public final Object loadByKeys(String firstKey, String secondKey, String thirdKey, Continuation continuation) {
        TripleKeyCallable callable = new TripleKeyCallable(this, firstKey, secondKey, thirdKey, 4);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
