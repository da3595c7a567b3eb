/*
 * Runs argument-free write statements inside a transaction, choosing the owner object and its
 * shared statement by kind: 0 uses a download DAO, 7 a prefs module and 9 a devices DAO. The
 * payload must match the kind or the cast fails, and any other kind throws. Each branch acquires
 * the statement, executes it in a transaction and releases it even on failure.
 */
package app.data.queries;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.devices.DevicesDaoImpl;
import app.prefs.PrefsDependencyModule;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ImportCallable implements Callable {

    public final int kind;
    public final Object payload;

    public ImportCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                DownloadFileDaoImpl dao = (DownloadFileDaoImpl) this.payload;
                // Nothing is bound before execution, so this statement's SQL must contain no
                // placeholders.
                SharedSQLiteStatement sharedStatement = dao.retryUpdateAdapter;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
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
            case 7: {
                PrefsDependencyModule prefsModule = (PrefsDependencyModule) this.payload;
                // In this module the field named context holds the RoomDatabase that the statement
                // belongs to.
                SharedSQLiteStatement sharedStatement = prefsModule.tagStore;
                RoomDatabase database = prefsModule.context;
                SupportSQLiteStatement statement = sharedStatement.acquire();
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
            case 9: {
                DevicesDaoImpl devicesDao = (DevicesDaoImpl) this.payload;
                SharedSQLiteStatement sharedStatement = devicesDao.clearStatement;
                RoomDatabase database = devicesDao.database;
                SupportSQLiteStatement statement = sharedStatement.acquire();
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
            default: {
                // The other kinds were library code merged into this class; they stand in
                // MergedLibraryCallables, out of the build.
                throw new IllegalArgumentException("No statement of kind " + kind);
            }
        }
    }
}
