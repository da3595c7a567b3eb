package app.backup2

import android.content.Context

/** The backup's helpers as the setup screen's jobs call them. */
object WorkerUtils {
    /** The saved backup settings of the signed-in account, or null (see [loadBackupSettings]). */
    @JvmStatic
    suspend fun loadBackupSettings(context: Context): BackupSettings? = app.backup2.loadBackupSettings(context)
}
