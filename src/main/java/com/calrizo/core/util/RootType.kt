/*
 * Names the roots the app shows content under, each with a lowercase key and a user-facing title.
 * Search roots share the key of the root they search. Roots other than briefcase, backup and team
 * folders get an empty key.
 */
package com.calrizo.core.util

enum class RootType {
    UNKNOWN,
    BRIEFCASE,
    BACKUP,
    TEAM_FOLDERS,
    MUSIC,
    SHARED,
    BRIEFCASE_SEARCH,
    BACKUP_SEARCH,
    TEAM_FOLDERS_SEARCH,
    DASHBOARD,
    FILE_DETAILS;

    companion object {
        private val map = values().associateBy(RootType::name)
    }

    val formattedName: String
        get() {
            return when (this) {
                BRIEFCASE, BRIEFCASE_SEARCH -> "briefcase"
                BACKUP, BACKUP_SEARCH -> "backup"
                TEAM_FOLDERS, TEAM_FOLDERS_SEARCH -> "teamfolders"
                else -> ""
            }
        }

    /**
     * Titles are hard-coded English, and BACKUP and every search root return an empty title.
     */
    val displayName: String
        get() {
            return when(this) {
                BRIEFCASE -> "Briefcase"
                BACKUP -> ""
                TEAM_FOLDERS -> "Team Folders"
                MUSIC -> "Music"
                SHARED -> "Sharing"
                BRIEFCASE_SEARCH -> ""
                BACKUP_SEARCH -> ""
                TEAM_FOLDERS_SEARCH -> ""
                DASHBOARD -> "Side Panel"
                FILE_DETAILS -> "File Details"
                else -> ""
            }
        }
}
