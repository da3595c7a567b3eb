package app.briefcase.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.data.queries.SqlStatements;
import kotlin.Unit;

/**
 * Clears part of the briefcase tables in a transaction: mode 0 every stored file version, mode 1
 * every cached file, mode 2 the enabled flag of every sort option (before one is set).
 */
public final class ClearCallable implements Callable<Unit> {
    public final FileDao dao;
    public final int mode;

    public ClearCallable(FileDao dao, int mode) {
        this.dao = dao;
        this.mode = mode;
    }

    @Override
    public Unit call() {
        SqlStatements shared = mode == 0 ? dao.statement13 : mode == 1 ? dao.statement15 : dao.statement16;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = shared.acquire();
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
