package app.backup2

import android.content.Context

/**
 * The scheduling of the periodic backup work, as the backup manager asks for it.
 */
object BackupWorkScheduler {
    /** Schedules the 12-hour backup work under [settings] (see [scheduleAutoBackup]). */
    @JvmStatic
    fun scheduleBackup(context: Context, settings: BackupSettings, requiresCharging: Boolean) =
        context.scheduleAutoBackup(settings, requiresCharging)

    /**
     * Cancels the periodic backup work and schedules it again from the saved settings; with
     * [startNow] a run also starts at once. Nothing happens without saved settings.
     */
    @JvmStatic
    suspend fun restartAutoBackup(context: Context, requiresCharging: Boolean, startNow: Boolean) {
        val settings = loadBackupSettings(context) ?: return
        context.cancelAutoBackupWork()
        context.scheduleAutoBackup(settings, requiresCharging)
        if (startNow) context.startBackupWork(true)
    }
}
