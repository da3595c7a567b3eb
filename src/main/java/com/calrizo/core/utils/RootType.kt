/*
 * Names the app's root sections, gives each a path-style key and a display label, and parses enum
 * names back into values.
 */
package com.calrizo.core.utils

enum class RootType {
    UNKNOWN, BRIEFCASE, BACKUP, TEAM_FOLDERS, MUSIC, SHARED, BRIEFCASE_SEARCH, BACKUP_SEARCH, TEAM_FOLDERS_SEARCH, DASHBOARD, FILE_DETAILS;

    /**
     * Search variants share their base type's key, so BACKUP_SEARCH and BACKUP both give backup;
     * the remaining types give an empty string.
     */
    fun getFormattedName(): String {
        return when (this) {
            MUSIC -> ""
            BACKUP_SEARCH, BACKUP -> "backup"
            BRIEFCASE_SEARCH, BRIEFCASE -> "briefcase"
            SHARED -> ""
            TEAM_FOLDERS, TEAM_FOLDERS_SEARCH -> "teamfolders"
            DASHBOARD -> ""
            UNKNOWN -> ""
            FILE_DETAILS -> ""
        }
    }

    /**
     * Search types, BACKUP and UNKNOWN fall to else.
     */
    fun getDisplayName(): String {
        return when (this) {
            MUSIC -> "Music"
            BRIEFCASE -> "Briefcase"
            SHARED -> "Sharing"
            TEAM_FOLDERS -> "Team Folders"
            DASHBOARD -> "Side Panel"
            FILE_DETAILS -> "File Details"
            else -> ""
        }
    }

    companion object {
        private val map = values().associateBy(RootType::name)
        /**
         * Lookup is by exact, case-sensitive enum name; null or unmatched input such as briefcase
         * yields UNKNOWN, never null.
         */
        fun fromString(type: String?) = map[type] ?: UNKNOWN
    }
}
