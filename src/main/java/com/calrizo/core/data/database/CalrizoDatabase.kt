/*
 * Declares the Room database and the five DAO accessors that Room generates implementations for.
 * The companion holds a volatile slot for a single shared instance and a set of migration objects,
 * one for each schema step.
 */
package com.calrizo.core.data.database

import androidx.room.RoomDatabase

import files.FileDao

import migration.DatabaseMigration

import search.SearchDao

import shares.ShareDao

import thumbnails.ThumbnailDao

import uploads.UploadDao

abstract class CalrizoDatabase : RoomDatabase() {

    abstract fun getFileDao(): FileDao

    abstract fun getUploadDao(): UploadDao

    abstract fun getSearchDao(): SearchDao

    abstract fun getShareDao(): ShareDao

    abstract fun getThumbnailDao(): ThumbnailDao


    companion object {
        @Volatile
        private var INSTANCE: CalrizoDatabase? = null

        /**
         * The version pairs form an unbroken chain, 1 to 2 through 14 to 15, so any older schema
         * in that range has a step-by-step path up to version 15.
         */
        private val MIGRATION_1_2 = DatabaseMigration(1, 2, 7)

        private val MIGRATION_2_3 = DatabaseMigration(2, 3, 8)

        private val MIGRATION_3_4 = DatabaseMigration(3, 4, 9)

        private val MIGRATION_4_5 = DatabaseMigration(4, 5, 10)

        private val MIGRATION_5_6 = DatabaseMigration(5, 6, 11)

        private val MIGRATION_6_7 = DatabaseMigration(6, 7, 12)

        private val MIGRATION_7_8 = DatabaseMigration(7, 8, 13)

        private val MIGRATION_8_9 = DatabaseMigration(8, 9, 14)

        private val MIGRATION_9_10 = DatabaseMigration(9, 10, 15)

        private val MIGRATION_10_11 = DatabaseMigration(10, 11, 2)

        private val MIGRATION_11_12 = DatabaseMigration(11, 12, 3)

        private val MIGRATION_12_13 = DatabaseMigration(12, 13, 4)

        private val MIGRATION_13_14 = DatabaseMigration(13, 14, 5)

        private val MIGRATION_14_15 = DatabaseMigration(14, 15, 6)

    }

}
