package app.briefcase.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.data.queries.SqlStatements;
import kotlin.Unit;

/**
 * One write keyed by a single value, run in a transaction. Kind 0 deletes the cached file with
 * that unique_id; any other kind deletes that file's stored versions.
 */
public final class SingleKeyCallable implements Callable<Unit> {
    public final FileDao dao;
    public final String key;
    public final int kind;

    public SingleKeyCallable(FileDao dao, String key, int kind) {
        this.dao = dao;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        SqlStatements shared = kind == 0 ? dao.statement11 : dao.statement12;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = shared.acquire();
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }
}
