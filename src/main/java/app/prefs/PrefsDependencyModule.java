/*
 * Implements playlist data access over a Room database: it inserts music entries and lists,
 * deletes by file id and clears rows of tbl_music_playlist. Every operation runs through
 * CoroutinesRoom.execute as a suspend call that completes the given continuation. Writes are
 * wrapped in begin, mark-successful and end transaction calls, so an error thrown midway leaves
 * nothing committed. The insert adapter and the clear statement are built once in the constructor
 * and reused across calls.
 */
package app.prefs;

import G7.DatabaseAdapter;
import androidx.room.RoomDatabase;
import statements.DatabaseStatement;

public final class PrefsDependencyModule implements MusicPlaylistDao {
    public final RoomDatabase context;
    public final DatabaseAdapter entryStore;
    public final DatabaseStatement tagStore;

    public PrefsDependencyModule(RoomDatabase profileDao_Impl) {
        this.context = profileDao_Impl;
        this.entryStore = new DatabaseAdapter(profileDao_Impl, 14);
        this.tagStore = new DatabaseStatement(profileDao_Impl, 9);
    }

    @Override
    public Object insertMusics(java.util.List<com.calrizo.music.data.dto.MusicFileDto> musics, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passing true also runs the callable inside a Room transaction. setTransactionSuccessful
        // is reached only if every insert succeeds.
        return androidx.room.CoroutinesRoom.execute(this.context, true, () -> {
            this.context.beginTransaction();
            try {
                this.entryStore.insert(musics);
                this.context.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.context.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object getPlaylist(kotlin.coroutines.Continuation<? super java.util.List<com.calrizo.music.data.dto.MusicFileDto>> continuation) {
        // The query takes no bound arguments, hence 0. It is acquired before the callable runs and
        // released in the callable's finally block.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tbl_music_playlist", 0);
        return androidx.room.CoroutinesRoom.execute(this.context, false, new android.os.CancellationSignal(), () -> {
            android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.context, query, false, null);
            try {
                // The list is sized to the row count so it need not grow; an empty table returns
                // an empty list.
                java.util.ArrayList<com.calrizo.music.data.dto.MusicFileDto> musics = new java.util.ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // file_id is read as a plain string and account_id as an int, while the six
                    // text columns go through textOf so that SQL NULL becomes a Java null.
                    musics.add(new com.calrizo.music.data.dto.MusicFileDto(
                            cursor.getString(cursor.getColumnIndexOrThrow("file_id")),
                            textOf(cursor, "title"), textOf(cursor, "artist"), textOf(cursor, "album_artist"),
                            textOf(cursor, "album_title"), textOf(cursor, "year"), textOf(cursor, "genre"),
                            cursor.getInt(cursor.getColumnIndexOrThrow("account_id"))));
                }
                return musics;
            } finally {
                // The cursor is closed and the query released even if mapping a row throws.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /**
     * Throws IllegalArgumentException if the column is absent from the result.
     */
    private static String textOf(android.database.Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Object deleteMusics(java.util.List<?> fileIds, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.context, true, () -> {
            StringBuilder sql = new StringBuilder("DELETE FROM tbl_music_playlist WHERE file_id IN (");
            for (int i = 0; i < fileIds.size(); i++) {
                // Adds one placeholder per id, comma-separated: three ids give IN (?,?,?).
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
            androidx.sqlite.db.SupportSQLiteStatement statement = this.context.compileStatement(sql.toString());
            // SQLite bind indices start at 1, so the first id binds to position 1.
            int index = 1;
            for (Object fileId : fileIds) {
                // A null id binds SQL NULL, which matches no row inside IN; other ids bind as
                // their toString text.
                if (fileId == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindString(index, fileId.toString());
                }
                index++;
            }
            // The statement is compiled and bound before the transaction starts; only its
            // execution happens inside the transaction.
            this.context.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.context.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.context.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object clearPlaylist(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.context, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = this.tagStore.acquire();
            this.context.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.context.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.context.endTransaction();
                // The statement goes back to tagStore after the transaction ends, whether or not
                // it succeeded.
                this.tagStore.release(statement);
            }
        }, continuation);
    }
}
