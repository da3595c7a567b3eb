package app.backup.source

import app.backup.work.BackupFileApi

/** The [BackupFileSource] on the backup file web service [api]. */
class BackupFileSourceImpl(@JvmField val api: BackupFileApi) : BackupFileSource
