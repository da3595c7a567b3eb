/*
 * Runs a single-integer write against a shared statement inside a transaction, choosing the
 * statement by kind: the DAO's group update, status update or group delete, or a briefcase DAO's
 * statement for any other kind. Each branch acquires the statement, binds the argument, commits
 * and releases the statement in a finally block.
 */
package app.data.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StatementCallable implements Callable {

    public final int kind;
    public final Object payload;
    public final int argument;

    /**
     * The parameter order (argument, kind, payload) differs from the field order, so swapping the
     * two ints compiles silently but runs a different statement.
     */
    public StatementCallable(int argument, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                DownloadFileDaoImpl dao = (DownloadFileDaoImpl) this.payload;
                SharedSQLiteStatement sharedStatement = dao.groupUpdateAdapter;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // The int argument is widened to long and bound to both placeholders of the group
                // update.
                long value = this.argument;
                statement.bindLong(1, value);
                statement.bindLong(2, value);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DownloadFileDaoImpl dao = (DownloadFileDaoImpl) this.payload;
                SharedSQLiteStatement sharedStatement = dao.statusUpdateAdapter;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // Only the first placeholder is bound here; the statement's SQL must have exactly
                // one.
                statement.bindLong(1, this.argument);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DownloadFileDaoImpl dao = (DownloadFileDaoImpl) this.payload;
                SharedSQLiteStatement sharedStatement = dao.groupDeleteAdapter;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindLong(1, this.argument);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 2 reaches this branch, so the payload must be a briefcase
            // FileDao or the cast throws ClassCastException.
            default: {
                app.briefcase.dao.FileDao briefcaseDao = (app.briefcase.dao.FileDao) this.payload;
                SharedSQLiteStatement sharedStatement = briefcaseDao.statement10;
                RoomDatabase database = briefcaseDao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindLong(1, this.argument);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
