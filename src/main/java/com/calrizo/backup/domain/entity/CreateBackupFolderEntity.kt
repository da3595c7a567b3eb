/*
 * Pairs an optional FileEntity folder with an isNewFolder flag; both are mutable and default to
 * null and false.
 */
package com.calrizo.backup.domain.entity

import com.calrizo.briefcase.domain.entity.FileEntity

data class CreateBackupFolderEntity(
        var backupFolder: FileEntity? = null,
        var isNewFolder: Boolean = false
)
