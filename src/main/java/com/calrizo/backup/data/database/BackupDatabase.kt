package com.calrizo.backup.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.backup.work.BackupWorkStore
import app.backup4.BackupDao
import app.database.DatabaseMigration

/**
 * The per-account backup database (`local_backup_account_<id>.db`, table `tbl_backup_run`), one
 * single of the database module under `qualifier_database_backup_db`; Room generates
 * [BackupDatabase_Impl] from it.
 */
abstract class BackupDatabase : RoomDatabase() {

    /** The backup runs, Koin's BackupDao (`qualifier_backup_database_dao`). */
    abstract fun backupRunDao(): BackupDao

    /** The backup work store of the core module. */
    abstract fun fileDao(): BackupWorkStore

    companion object {
        /** The one open database; its Koin definition builds it under [companion]'s lock. */
        @Volatile
        @JvmField
        var instance: BackupDatabase? = null

        @JvmField
        val companion = app.backupdb.BackupDatabaseFactory

        /** Version 1 to 2 adds `skipped_files` to `tbl_backup_run`. */
        @JvmField
        val migrations: Array<Migration> = arrayOf(DatabaseMigration(1, 2, 0))
    }
}
