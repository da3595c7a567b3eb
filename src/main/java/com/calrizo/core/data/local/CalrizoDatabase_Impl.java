/*
 * Room database implementation that wires nine tables, the open helper and six lazily created DAO
 * objects. The invalidation tracker watches the nine tables by name. Each DAO getter creates its
 * object on first use with double-checked locking on this over a volatile field, so callers share
 * one instance per DAO. clearAllTables removes the rows of all nine tables in a single
 * transaction, then checkpoints and compacts the file.
 */
package com.calrizo.core.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.queries.FileDao;
import app.data.queries.DownloadFileDaoImpl;

import app.briefcase.dao.BriefcaseDao;

import schema.OpenHelperCallback;

import account.AccountDao;
import account.AccountDaoImpl;

import app.prefs.MusicPlaylistDao;
import app.prefs.PrefsDependencyModule;

import search.SearchDao;
import search.SearchDaoImpl;

import datasource.AccountDataSource;
import app.devices.DevicesDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CalrizoDatabase_Impl extends CalrizoDatabase {
    public static final int DEFAULT_FLAGS;
    /**
     * These are volatile so the unlocked first check in a getter sees a DAO only once it is fully
     * built. Each field starts null and is set under the lock.
     */
    public volatile AccountDaoImpl accountDao;
    public volatile app.briefcase.dao.FileDao fileSortDao;
    public volatile DownloadFileDaoImpl userDao;
    public volatile DevicesDaoImpl deviceDao;
    public volatile SearchDaoImpl downloadDao;
    public volatile PrefsDependencyModule uploadDao;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The first map is for shadow tables and the second for views; with both empty, only the
        // nine named tables are tracked.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "tbl_account_basic_info", "tbl_white_label_features", "tbl_download_file_info", "tbl_file_list", "tbl_file_versions", "tbl_file_sort_options", "tbl_devices_list", "tbl_music_playlist", "tbl_file_uploads");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two string arguments are passed as the schema identity hashes RoomOpenHelper checks
        // against the stored database when it opens.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(databaseConfiguration, new OpenHelperCallback(this), "8550dc74b64985574796b8f304d78f16", "168e668fa2c5b4a5dc97d4b70f4e57f9");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(openHelperDelegate);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        // The factory supplied in the configuration builds the actual SQLite helper under
        // databaseConfiguration.name.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No auto-migrations are declared, so the spec map is not consulted.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Keys are the DAO types returned by the six getters, and every list is empty, so none of
        // them needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(AccountDao.class, Collections.emptyList());
        hashMap.put(FileDao.class, Collections.emptyList());
        hashMap.put(BriefcaseDao.class, Collections.emptyList());
        hashMap.put(AccountDataSource.class, Collections.emptyList());
        hashMap.put(SearchDao.class, Collections.emptyList());
        hashMap.put(MusicPlaylistDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final AccountDao getAccountDao() {
        AccountDaoImpl accountDaoImpl;
        // This is the fast path without the lock. The second check under the lock stops two
        // threads that both passed this check from building two instances.
        if (this.accountDao != null) {
            return this.accountDao;
        }
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDaoImpl(this);
            }
            // The value is captured while the lock is held, so the return does not read the
            // volatile field again.
            accountDaoImpl = this.accountDao;
        }
        return accountDaoImpl;
    }

    @Override
    public final BriefcaseDao getTransferDao() {
        app.briefcase.dao.FileDao fileDaoImpl;
        if (this.fileSortDao != null) {
            return this.fileSortDao;
        }
        synchronized (this) {
            if (this.fileSortDao == null) {
                this.fileSortDao = new app.briefcase.dao.FileDao(this);
            }
            fileDaoImpl = this.fileSortDao;
        }
        return fileDaoImpl;
    }

    @Override
    public final AccountDataSource getShareDao() {
        // Same double-checked creation; the DevicesDaoImpl kept in deviceDao serves as the
        // AccountDataSource.
        if (this.deviceDao != null) {
            return this.deviceDao;
        }
        synchronized (this) {
            if (this.deviceDao == null) {
                this.deviceDao = new DevicesDaoImpl(this);
            }
        }
        return this.deviceDao;
    }

    @Override
    public final FileDao getSyncDao() {
        // userDao holds the DownloadFileDaoImpl that serves as the FileDao.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new DownloadFileDaoImpl(this);
            }
        }
        return this.userDao;
    }

    @Override
    public final MusicPlaylistDao getMusicPlaylistDao() {
        PrefsDependencyModule prefsDependencyModule;
        // uploadDao holds the PrefsDependencyModule that serves as the MusicPlaylistDao.
        if (this.uploadDao != null) {
            return this.uploadDao;
        }
        synchronized (this) {
            if (this.uploadDao == null) {
                this.uploadDao = new PrefsDependencyModule(this);
            }
            prefsDependencyModule = this.uploadDao;
        }
        return prefsDependencyModule;
    }

    @Override
    public final SearchDao getSearchDao() {
        if (this.downloadDao != null) {
            return this.downloadDao;
        }
        synchronized (this) {
            if (this.downloadDao == null) {
                this.downloadDao = new SearchDaoImpl(this);
            }
        }
        return this.downloadDao;
    }
    /**
     * Empties every table in one transaction; foreign keys are switched off meanwhile so the
     * tables can go in any order.
     */
    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            db.execSQL("PRAGMA foreign_keys = FALSE");
            super.beginTransaction();
            // If any delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back every delete.
            db.execSQL("DELETE FROM `tbl_white_label_features`");
            db.execSQL("DELETE FROM `tbl_account_basic_info`");
            db.execSQL("DELETE FROM `tbl_download_file_info`");
            db.execSQL("DELETE FROM `tbl_file_list`");
            db.execSQL("DELETE FROM `tbl_file_versions`");
            db.execSQL("DELETE FROM `tbl_file_sort_options`");
            db.execSQL("DELETE FROM `tbl_devices_list`");
            db.execSQL("DELETE FROM `tbl_music_playlist`");
            db.execSQL("DELETE FROM `tbl_file_uploads`");
            super.setTransactionSuccessful();
        } finally {
            // This runs whether or not the deletes succeed, so foreign keys are switched back on
            // once the transaction ends.
            super.endTransaction();
            db.execSQL("PRAGMA foreign_keys = TRUE");
            // A full WAL checkpoint copies the write-ahead log into the main file. The cursor is
            // closed at once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open; otherwise it rebuilds the file to free the emptied pages.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** The schema's callback after a new database got its tables: the database's callbacks run. */
    public void onDatabaseCreated(SupportSQLiteDatabase db) {
        // mCallbacks is null when no Room callbacks were registered; otherwise each registered
        // callback gets onCreate in turn.
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** The schema's callback on each open: the database is held and its table tracker set up. */
    public void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The database is stored and the tracker set up before any onOpen callback runs, so
        // callbacks work against a database the class already holds and tracks.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
