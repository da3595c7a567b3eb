/*
 * Runs one prepared update for DownloadFileDaoImpl. It takes a reusable statement from
 * infoUpdateAdapter, binds key at index 1 (NULL when key is null) and timestamp at index 2, runs
 * it in a transaction, then hands the statement back and returns kotlin.Unit.
 */
package app.data.queries;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {
    public final int kind;

    public final Object owner;

    public final long timestamp;

    public final String key;

    /**
     * The only constructor always sets kind to 0, so every instance takes the case 0 path.
     */
    public UpdateCallable(DownloadFileDaoImpl owner, String key, long timestamp) {
        this.kind = 0;
        this.owner = owner;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement;
        switch (this.kind) {
            case 0: {
                DownloadFileDaoImpl downloadFileDaoImpl = (DownloadFileDaoImpl) this.owner;
                statement = downloadFileDaoImpl.infoUpdateAdapter.acquire();
                String str = this.key;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                statement.bindLong(2, this.timestamp);
                try {
                    downloadFileDaoImpl.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        downloadFileDaoImpl.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        downloadFileDaoImpl.database.endTransaction();
                    }
                } finally {
                    // The outer finally releases the statement only after the inner finally has
                    // ended the transaction, so the adapter gets it back whether the update
                    // committed or rolled back.
                    downloadFileDaoImpl.infoUpdateAdapter.release(statement);
                }
            }

            default: {
                // The other kinds were library code merged into this class; they stand in
                // MergedLibraryCallables, out of the build.
                throw new IllegalArgumentException("No update of kind " + kind);
            }
        }
    }
}
