package app.backup.work

import android.content.Context

/**
 * The context-bound helper the core module builds for each BackupWorkRepository (it is not shared
 * through Koin).
 */
class BackupProgressViewModel(@JvmField val context: Context)
