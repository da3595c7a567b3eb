/*
 * Declares the abstract Room database that hands out six data-access objects, one per abstract
 * getter. Its companion keeps a migration for each schema step from 1 up to 14, a shared instance
 * slot and the factory reference. Room generates the concrete class, so the getters have no body
 * here.
 */
package com.calrizo.core.data.local

import account.AccountDao
import androidx.room.RoomDatabase
import app.briefcase.dao.BriefcaseDao
import app.data.queries.FileDao
import app.database.DatabaseMigration
import app.prefs.MusicPlaylistDao
import datasource.AccountDataSource
import search.SearchDao

abstract class CalrizoDatabase : RoomDatabase() {

    abstract fun getAccountDao(): AccountDao
    abstract fun getSyncDao(): app.data.queries.FileDao
    abstract fun getTransferDao(): BriefcaseDao
    abstract fun getShareDao(): datasource.AccountDataSource
    abstract fun getMusicPlaylistDao(): app.prefs.MusicPlaylistDao
    abstract fun getSearchDao(): search.SearchDao

    companion object {
        @JvmField
        val migration1To2 = app.database.DatabaseMigration(1, 2, 5)

        @JvmField
        val migration2To3 = app.database.DatabaseMigration(2, 3, 6)

        @JvmField
        val migration3To4 = app.database.DatabaseMigration(3, 4, 7)

        @JvmField
        val migration4To5 = app.database.DatabaseMigration(4, 5, 8)

        @JvmField
        val migration5To6 = app.database.DatabaseMigration(5, 6, 9)

        @JvmField
        val migration6To7 = app.database.DatabaseMigration(6, 7, 10)

        @JvmField
        val migration7To8 = app.database.DatabaseMigration(7, 8, 11)

        @JvmField
        val migration8To9 = app.database.DatabaseMigration(8, 9, 12)

        @JvmField
        val migration9To10 = app.database.DatabaseMigration(9, 10, 13)

        @JvmField
        val migration10To11 = app.database.DatabaseMigration(10, 11, 1)

        @JvmField
        val migration11To12 = app.database.DatabaseMigration(11, 12, 2)

        @JvmField
        val migration12To13 = app.database.DatabaseMigration(12, 13, 3)

        @JvmField
        val migration13To14 = app.database.DatabaseMigration(13, 14, 4)

        @Volatile
        @JvmField
        var instance: CalrizoDatabase? = null

        /** The builder of the database, which its Koin definition locks on. */
        @JvmField
        val companion = app.coredb.CalrizoDatabaseFactory
    }
}
