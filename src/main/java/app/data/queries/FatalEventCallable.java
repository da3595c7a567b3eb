/*
 * Deletes download-file rows by running the DAO's infoDeleteAdapter statement inside a
 * transaction, using the timestamp given at construction. Only kind 0 does this; any other kind
 * throws when call() runs.
 */
package app.data.queries;

import android.os.Bundle;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FatalEventCallable implements Callable {

    /**
     * Selects the branch in call(); the payload must be a DownloadFileDaoImpl for kind 0,
     * otherwise the cast throws ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final long timestamp;

    public FatalEventCallable(int kind, long timestamp, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                DownloadFileDaoImpl dao = (DownloadFileDaoImpl) this.payload;
                SharedSQLiteStatement sharedStatement = dao.infoDeleteAdapter;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // The statement has two placeholders, and both receive the same timestamp value.
                long value = this.timestamp;
                statement.bindLong(1, value);
                statement.bindLong(2, value);
                try {
                    // Without setTransactionSuccessful, endTransaction rolls the delete back, so a
                    // throw from executeUpdateDelete leaves the table unchanged.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement to the shared adapter even if the
                    // transaction fails, so the next caller can acquire it.
                    sharedStatement.release(statement);
                }
                // Kotlin's Unit is returned because the callers expect a Kotlin Unit result, not
                // null.
                return Unit.INSTANCE;
            }
            default: {
                // The other kinds were library code merged into this class; they stand in
                // MergedLibraryCallables, out of the build.
                throw new IllegalArgumentException("No statement of kind " + kind);
            }
        }
    }
}
