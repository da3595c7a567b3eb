/*
 * A Room database implementation whose only tracked table is tbl_backup_run. createOpenHelper puts
 * a RoomOpenHelper, built around an OpenHelperCallback that holds this database, into the SQLite
 * helper supplied by the configuration. The two DAO getters each create their object lazily, once,
 * using double-checked locking on this instance, and cache it in a volatile field. clearAllTables
 * deletes every row of tbl_backup_run inside one transaction and refuses to run on the main
 * thread. onDatabaseOpened stores the connection and starts the invalidation tracker before the
 * registered callbacks' onOpen runs.
 */
package com.calrizo.backup.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbcallback.OpenHelperCallback;

import app.backup4.BackupDao;
import app.backup4.BackupRunRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.backup.work.BackupWorkStore;
import localfile.FileDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackupDatabase_Impl extends BackupDatabase {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  // This caches the object returned by backupRunDao(). It is volatile so that a thread that skips
  // the lock still sees a fully built object.
  public volatile BackupRunRepository backupRunDao;

  // This caches the object for fileDao(). The field holds a FileDaoImpl, and the getter returns it
  // as a BackupWorkStore.
  public volatile FileDaoImpl backupSettingsDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two hash strings are passed through unchanged. This RoomOpenHelper becomes the open
    // callback of the helper built below, so opening the database goes through it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperCallback(this), "f107a752cc3542c528f71e426df619a7", "c9d64a51a260f6a880eadaa282be74d1");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The factory from the configuration builds the actual helper, using the database name and the
    // callback set on the builder.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tbl_backup_run is observed. Both maps are empty because there are no shadow tables or
    // views to follow.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_backup_run");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so each one maps to an empty list.
    _typeConvertersMap.put(BackupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BackupWorkStore.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // There are no auto-migrations: both this list and the spec set above are empty.
    return new ArrayList();
  }

  @Override
  public final BackupDao backupRunDao() {
    // The first check runs without locking. If two threads race past it, the second check inside
    // synchronized lets only the first create the repository, and the other thread returns that
    // same object.
    if (backupRunDao != null) {
      return backupRunDao;
    } else {
      synchronized(this) {
        if(backupRunDao == null) {
          backupRunDao = new BackupRunRepository(this);
        }
        return backupRunDao;
      }
    }
  }

  @Override
  public final BackupWorkStore fileDao() {
    // This is the same double-checked pattern as in backupRunDao(). It also locks on this, so the
    // two getters never build their objects at the same time.
    if (backupSettingsDao != null) {
      return backupSettingsDao;
    } else {
      synchronized(this) {
        if(backupSettingsDao == null) {
          backupSettingsDao = new FileDaoImpl(this);
        }
        return backupSettingsDao;
      }
    }
  }

  /** Empties the backup runs in one transaction. */
  @Override
  public void clearAllTables() {
    // Room's check throws when this is called on the main thread, unless main-thread queries were
    // allowed.
    super.assertNotMainThread();
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `tbl_backup_run`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the delete is rolled back if it threw before
      // setTransactionSuccessful was reached.
      super.endTransaction();
    }
  }

  /** The schema's callback after a new database got its tables: the database's callbacks run. */
  public void onDatabaseCreated(SupportSQLiteDatabase db) {
    // When no callbacks are registered, mCallbacks is null and nothing runs.
    if (mCallbacks != null) {
      for (RoomDatabase.Callback callback : mCallbacks) {
        callback.onCreate(db);
      }
    }
  }

  /** The schema's callback on each open: the database is held and its table tracker set up. */
  public void onDatabaseOpened(SupportSQLiteDatabase db) {
    // The connection is stored first so that the tracker setup and the onOpen callbacks can use
    // it.
    mDatabase = db;
    internalInitInvalidationTracker(db);
    if (mCallbacks != null) {
      for (RoomDatabase.Callback callback : mCallbacks) {
        callback.onOpen(db);
      }
    }
  }
}
