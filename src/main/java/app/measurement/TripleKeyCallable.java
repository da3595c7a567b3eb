/*
 * Runs one of the FileDao's shared write statements with three string parameters inside a database
 * transaction. The statement is acquired from the DAO, bound, executed, committed, and then handed
 * back.
 */
package app.measurement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.briefcase.dao.FileDao;
import app.data.queries.SqlStatements;
import kotlin.Unit;

/**
 * A briefcase write with three values, run in a transaction. Kind 4 renames a cached file: the new
 * name, the new row version, then the file's unique_id.
 */
public final class TripleKeyCallable implements Callable<Unit> {
    public final FileDao dao;
    public final String first;
    public final String second;
    public final String third;
    public final int kind;

    public TripleKeyCallable(FileDao dao, String first, String second, String third, int kind) {
        this.dao = dao;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        // statement14 is owned by the DAO and reused across calls, so whatever acquire() returns
        // must be released again.
        SqlStatements shared = dao.statement14;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = shared.acquire();
        String[] values = {first, second, third};
        // SQLite bind positions are one-based, so values[0] fills parameter 1. A null value is
        // bound as SQL NULL instead of going to bindString.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, values[i]);
            }
        }
        try {
            database.beginTransaction();
            // The transaction is marked successful only after the update runs. If it throws,
            // endTransaction rolls the change back.
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally releases the statement even when the update or the commit fails.
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }
}
