package com.calrizo.backup.data.dto

import java.util.UUID

/**
 * One row of `tbl_backup_run`: the record of a backup run, keyed by the WorkManager id of the
 * work that runs it. [backupType] is the name of a [app.backup2.BackupMode]; [backupStatus],
 * [errorCode] and [statusMessageRes] are the run's outcome; [skippedFiles] the files left out.
 */
data class BackupRunDTO(
    val id: Long = 0L,
    val backupWorkIdToObserve: UUID? = null,
    val completedTime: Long = 0L,
    val backupType: String? = null,
    val backupStatus: Int = 3,
    val errorCode: Int = 0,
    val statusMessageRes: Int = 0,
    val skippedFiles: Int = 0,
)
