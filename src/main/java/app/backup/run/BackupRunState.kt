package app.backup.run

import androidx.work.WorkInfo
import app.backup2.BackupState
import com.calrizo.backup.domain.entity.BackupRunEntity

/**
 * The state of the observed backup work, with the record of the run it belongs to
 * ([lastBackupRun], null when none is stored).
 */
sealed class BackupRunState(val lastBackupRun: BackupRunEntity?) {
    /** The record of the run; the same as [lastBackupRun]. */
    val run: BackupRunEntity?
        get() = lastBackupRun

    companion object {
        /**
         * The state of [workInfo] for the run [lastBackupRun]; the counters of a running, stopped
         * or failed run are read from the work's progress or output data. Null when there is no
         * work to observe.
         */
        @JvmStatic
        fun of(workInfo: WorkInfo?, lastBackupRun: BackupRunEntity?): BackupRunState? {
            if (workInfo == null) return null
            return when (workInfo.state) {
                WorkInfo.State.ENQUEUED -> RunEnqueued(lastBackupRun)
                WorkInfo.State.RUNNING -> RunProgress(stateOf(workInfo.progress), lastBackupRun)
                WorkInfo.State.SUCCEEDED -> RunSuccess(lastBackupRun)
                WorkInfo.State.CANCELLED -> RunCancelled(stateOf(workInfo.outputData), lastBackupRun)
                WorkInfo.State.FAILED -> RunFailed(stateOf(workInfo.outputData), lastBackupRun)
                WorkInfo.State.BLOCKED -> RunBlocked(stateOf(workInfo.outputData), lastBackupRun)
            }
        }

        private fun stateOf(data: androidx.work.Data): BackupState =
            BackupState().apply { readFromPreferences(data) }
    }
}

/** The work waits to run. */
class RunEnqueued(lastBackupRun: BackupRunEntity?) : BackupRunState(lastBackupRun)

/** The work runs; [backupState] holds its counters so far. */
class RunProgress(val backupState: BackupState, lastBackupRun: BackupRunEntity?) : BackupRunState(lastBackupRun)

/** The work has finished. */
class RunSuccess(lastBackupRun: BackupRunEntity?) : BackupRunState(lastBackupRun)

/** The work was stopped; [backupState] holds where it stopped. */
class RunCancelled(val backupState: BackupState, lastBackupRun: BackupRunEntity?) : BackupRunState(lastBackupRun)

/** The work failed; [backupState] holds its error. */
class RunFailed(val backupState: BackupState, lastBackupRun: BackupRunEntity?) : BackupRunState(lastBackupRun)

/** The work waits for other work. */
class RunBlocked(val backupState: BackupState, lastBackupRun: BackupRunEntity?) : BackupRunState(lastBackupRun)
