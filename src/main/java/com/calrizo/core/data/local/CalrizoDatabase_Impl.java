package com.calrizo.core.data.local;

import room.InvalidationTracker;
import room.OpenHelperDelegate;
import room.DatabaseConfiguration;

import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelperBuilder;
import sqlite.RoomBuilderFactory;
import sqlite.SupportOpenHelper;

import queries.BigTextWithTranslationsDao;
import app.data.queries.DownloadFileDaoImpl;

import briefcase.FileDao;
import briefcase.FileDaoImpl;

import schema.OpenHelperCallback;

import account.AccountDao;
import account.AccountDaoImpl;

import app.prefs.MusicPlaylistDao;
import app.prefs.PrefsDependencyModule;

import search.SearchDao;
import search.SearchDaoImpl;

import devices.DevicesDao;
import devices.DevicesDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO getter creates its DAO lazily, once, with double-checked locking on this database.
 */
public final class CalrizoDatabase_Impl extends CalrizoDatabase {
    public static final int DEFAULT_FLAGS;
    /**
     * The DAO fields are volatile, so the unlocked null check sees a fully built DAO that was
     * published inside the synchronized block.
     */
    public volatile AccountDaoImpl accountDao;
    public volatile FileDaoImpl fileSortDao;
    public volatile DownloadFileDaoImpl userDao;
    public volatile DevicesDaoImpl deviceDao;
    public volatile SearchDaoImpl downloadDao;
    public volatile PrefsDependencyModule uploadDao;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only changes to these tables notify invalidation observers. The two empty maps mean no
        // shadow tables and no views.
        return new InvalidationTracker(this, hashMap, hashMap2, "tbl_account_basic_info", "tbl_white_label_features", "tbl_download_file_info", "tbl_file_list", "tbl_file_versions", "tbl_file_sort_options", "tbl_devices_list", "tbl_music_playlist", "tbl_file_uploads");
    }

    @Override
    public final SupportOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        OpenHelperDelegate openHelperDelegate = new OpenHelperDelegate(databaseConfiguration, new OpenHelperCallback(this), "8550dc74b64985574796b8f304d78f16", "168e668fa2c5b4a5dc97d4b70f4e57f9");
        OpenHelperBuilder builder = RoomBuilderFactory.builder(databaseConfiguration.context);
        builder.name = databaseConfiguration.name;
        builder.callback = openHelperDelegate;
        OpenHelperConfiguration configuration = builder.build();
        // The configured factory builds the actual SQLite helper from this configuration.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        // No auto-migrations are declared, so no specs are required either.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(AccountDao.class, Collections.emptyList());
        hashMap.put(BigTextWithTranslationsDao.class, Collections.emptyList());
        hashMap.put(FileDao.class, Collections.emptyList());
        hashMap.put(DevicesDao.class, Collections.emptyList());
        hashMap.put(SearchDao.class, Collections.emptyList());
        hashMap.put(MusicPlaylistDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final AccountDao getFileDao() {
        AccountDaoImpl accountDaoImpl;
        // Fast path without locking once the DAO exists.
        if (this.accountDao != null) {
            return this.accountDao;
        }
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDaoImpl(this);
            }
            // Read inside the lock, so the returned value is the instance seen under
            // synchronization.
            accountDaoImpl = this.accountDao;
        }
        return accountDaoImpl;
    }

    @Override
    public final FileDao getTransferDao() {
        FileDaoImpl fileDaoImpl;
        if (this.fileSortDao != null) {
            return this.fileSortDao;
        }
        synchronized (this) {
            if (this.fileSortDao == null) {
                this.fileSortDao = new FileDaoImpl(this);
            }
            fileDaoImpl = this.fileSortDao;
        }
        return fileDaoImpl;
    }

    @Override
    public final DevicesDao getShareDao() {
        if (this.deviceDao != null) {
            return this.deviceDao;
        }
        synchronized (this) {
            if (this.deviceDao == null) {
                this.deviceDao = new DevicesDaoImpl(this);
            }
        }
        // The field is never reset, so reading it again after the lock returns the same instance.
        return this.deviceDao;
    }

    @Override
    public final BigTextWithTranslationsDao getSyncDao() {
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
    public final MusicPlaylistDao getAccountDao() {
        PrefsDependencyModule prefsDependencyModule;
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
}
