/*
 * Backs the app's Room database: it builds the SQLite open helper around an OpenCallback, names
 * the nine tables the invalidation tracker watches, wipes those same tables on demand, and hands
 * out one lazily built instance of each of the five DAOs. Each DAO getter locks on the database
 * object itself, so the getters share that monitor with any other code that synchronizes on this
 * instance. Type converters and auto-migrations are declared empty, so Room expects none for any
 * DAO.
 */
package com.calrizo.core.data.database;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbopen.OpenCallback;

import filelist.FileDao;
import filelist.FileDao_Impl;

import thumbnails.ThumbnailDao;
import thumbnails.ThumbnailDao_Impl;

import search.SearchDao;
import search.SearchDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shares.ShareDao;
import shares.ShareDao_Impl;

import uploads.UploadDao;
import uploads.UploadDao_Impl;

public final class CalrizoDatabase_Impl extends CalrizoDatabase {
    /**
     * Volatile so that a DAO built under the lock by one thread is seen fully built by another
     * thread's unlocked null check in the getters below.
     */
    public volatile SearchDao_Impl _searchDao;
    public volatile FileDao_Impl _fileDao;
    public volatile UploadDao_Impl _uploadDao;
    public volatile ThumbnailDao_Impl _thumbnailDao;
    public volatile ShareDao_Impl _shareDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // OpenCallback is given this database; the two hex strings go to Room's helper unchanged,
        // and the helper compares them with the schema identity stored in the file when it opens.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenCallback(this), "8550dc74b64985574796b8f304d78f16", "168e668fa2c5b4a5dc97d4b70f4e57f9");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The concrete SQLite helper comes from the factory in the configuration, so this method
        // fixes only the file name and the callback.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty, so no shadow or view tables are tracked; a table left out of this
        // list gets no change notifications, including from clearAllTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_account_basic_info","tbl_white_label_features","tbl_download_file_info","tbl_file_list","tbl_file_versions","tbl_file_sort_options","tbl_devices_list","tbl_music_playlist","tbl_file_uploads");
    }

    @Override
    public void clearAllTables() {
        // Wiping runs blocking writes, so a call on the main thread fails here before anything is
        // deleted.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // All nine deletes share one transaction, so a failure part way through rolls back
            // every one of them.
            _db.execSQL("DELETE FROM `tbl_account_basic_info`");
            _db.execSQL("DELETE FROM `tbl_white_label_features`");
            _db.execSQL("DELETE FROM `tbl_download_file_info`");
            _db.execSQL("DELETE FROM `tbl_file_list`");
            _db.execSQL("DELETE FROM `tbl_file_versions`");
            _db.execSQL("DELETE FROM `tbl_file_sort_options`");
            _db.execSQL("DELETE FROM `tbl_devices_list`");
            _db.execSQL("DELETE FROM `tbl_music_playlist`");
            _db.execSQL("DELETE FROM `tbl_file_uploads`");
            super.setTransactionSuccessful();
        } finally {
            // This runs even if a delete throws, so on old APIs foreign keys are turned back on
            // after a failed wipe too.
            super.endTransaction();
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A full WAL checkpoint followed by VACUUM shrinks the file; VACUUM is skipped while
            // an outer transaction is still open, since SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none of them needs a converter supplied when
        // the database is built.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SearchDao.class, Collections.emptyList());
        _typeConvertersMap.put(FileDao.class, Collections.emptyList());
        _typeConvertersMap.put(UploadDao.class, Collections.emptyList());
        _typeConvertersMap.put(ThumbnailDao.class, Collections.emptyList());
        _typeConvertersMap.put(ShareDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public SearchDao getSearchDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock, and the
        // second null check inside stops two racing threads from each creating one. The other four
        // getters follow the same pattern.
        if (_searchDao != null) {
            return _searchDao;
        } else {
            synchronized(this) {
                if(_searchDao == null) {
                    _searchDao = new SearchDao_Impl(this);
                }
                return _searchDao;
            }
        }
    }

    @Override
    public FileDao getFileListDao() {
        if (_fileDao != null) {
            return _fileDao;
        } else {
            synchronized(this) {
                if(_fileDao == null) {
                    _fileDao = new FileDao_Impl(this);
                }
                return _fileDao;
            }
        }
    }

    @Override
    public UploadDao getUploadDao() {
        if (_uploadDao != null) {
            return _uploadDao;
        } else {
            synchronized(this) {
                if(_uploadDao == null) {
                    _uploadDao = new UploadDao_Impl(this);
                }
                return _uploadDao;
            }
        }
    }

    @Override
    public ThumbnailDao getThumbnailDao() {
        if (_thumbnailDao != null) {
            return _thumbnailDao;
        } else {
            synchronized(this) {
                if(_thumbnailDao == null) {
                    _thumbnailDao = new ThumbnailDao_Impl(this);
                }
                return _thumbnailDao;
            }
        }
    }

    @Override
    public ShareDao getShareDao() {
        if (_shareDao != null) {
            return _shareDao;
        } else {
            synchronized(this) {
                if(_shareDao == null) {
                    _shareDao = new ShareDao_Impl(this);
                }
                return _shareDao;
            }
        }
    }
}
