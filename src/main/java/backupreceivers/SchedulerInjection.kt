package backupreceivers

import app.backup2.BackupWorkScheduler
import com.calrizo.backup.receiver.ScheduleBackupReceiver

/** The scheduler of [ScheduleBackupReceiver], made on its first use: the backup work's scheduler. */
class SchedulerInjection(
    private val receiver: ScheduleBackupReceiver,
    private val qualifier: Any?,
    private val parameters: Any?,
) : () -> BackupWorkScheduler {
    override fun invoke(): BackupWorkScheduler = BackupWorkScheduler
}
