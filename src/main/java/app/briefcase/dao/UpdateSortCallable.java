/*
 * Binds one sort type's order and enabled flag into the DAO's shared statement9, runs it as an
 * update inside a database transaction, and always releases the statement afterwards.
 */
package app.briefcase.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.data.queries.SqlStatements;
import kotlin.Unit;

/**
 * Stores the order and enabled flag of one sort type (tbl_file_sort_options), in a transaction.
 */
public final class UpdateSortCallable implements Callable<Unit> {
    public final FileDao dao;
    public final String sortOrder;
    public final boolean enabled;
    public final String sortType;

    public UpdateSortCallable(FileDao dao, String sortOrder, boolean enabled, String sortType) {
        this.dao = dao;
        this.sortOrder = sortOrder;
        this.enabled = enabled;
        this.sortType = sortType;
    }

    @Override
    public Unit call() {
        SqlStatements shared = dao.statement9;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindString(1, sortOrder);
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(2, enabled ? 1 : 0);
        statement.bindString(3, sortType);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // The transaction commits only if setTransactionSuccessful was reached; if
                // executeUpdateDelete throws, it rolls back.
                database.endTransaction();
            }
        } finally {
            // Released in finally so the shared statement goes back for reuse even when the update
            // fails.
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }
}
