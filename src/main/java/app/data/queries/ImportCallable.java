package app.data.queries;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.account.AccountDaoImpl;
import app.cleanup.CleanupDaoImpl;
import app.devices.DevicesDaoImpl;
import app.prefs.PrefsDependencyModule;

import c1.u_2;

import app.measurement.G1_2;
import app.measurement.Z0_2;
import app.measurement.t_2;
import app.measurement.x0_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Dispatches on kind across unrelated payload types, each cast inside its own branch. Kinds 0, 1,
 * 2, 7 and 9 run a parameterless shared statement in a transaction and return Unit; the rest
 * return what their call yields, or null.
 */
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
            case 1: {
                CleanupDaoImpl cleanupDao = (CleanupDaoImpl) this.payload;
                SharedSQLiteStatement sharedStatement = cleanupDao.clearStatement;
                RoomDatabase database = cleanupDao.database;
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
            case 2: {
                AccountDaoImpl accountDao = (AccountDaoImpl) this.payload;
                SharedSQLiteStatement sharedStatement = accountDao.clearStatement;
                RoomDatabase database = accountDao.database;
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
            case 3:
                // Mode 0 is Context.MODE_PRIVATE; payload must be a Context.
                return ((Context) this.payload).getSharedPreferences("google_sdk_flags", 0);
            case 4:
                // Payload must be a ByteArrayInputStream; the second argument is always null here.
                return c1.i_2.b((ByteArrayInputStream) this.payload, null);
            case 5:
                return new u_2((c1.g_2) this.payload);
            // Kind 6 never returns: after the calls on the logger it always throws
            // IllegalStateException.
            case 6: {
                x0_2 service = (x0_2) this.payload;
                service.e.b();
                Z0_2 logger = service.e.h_2;
                G1_2.I(logger);
                logger.k();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 7: {
                PrefsDependencyModule prefsModule = (PrefsDependencyModule) this.payload;
                SharedSQLiteStatement sharedStatement = prefsModule.tagStore;
                // The field named context holds the RoomDatabase the transaction runs on.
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
            case 8:
                ((i4.k_2) this.payload).run();
                return null;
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
            // Every kind above 9 lands here. The checks and the reset happen under the payload's
            // own lock, so other code synchronized on it sees them as one step.
            default: {
                q1.d_2 cache = (q1.d_2) this.payload;
                synchronized (cache) {
                    q1.d_2 lockedCache = (q1.d_2) this.payload;
                    // Nothing happens while t is null.
                    if (lockedCache.t != null) {
                        lockedCache.F();
                        // v is set to 0 only after D() runs, and only when r() returns true.
                        if (((q1.d_2) this.payload).r()) {
                            ((q1.d_2) this.payload).D();
                            ((q1.d_2) this.payload).v = 0;
                        }
                    }
                }
                return null;
            }
        }
    }

    /**
     * Always builds kind 6 with the service as payload.
     */
    public ImportCallable(x0_2 service, t_2 source, String name) {
        this.kind = 6;
        this.payload = service;
    }
}
