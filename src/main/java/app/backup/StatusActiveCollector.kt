package app.backup

import app.backup.events.StatusActiveEvent
import app.status.StatusActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the status updates of a BackupStatusViewModel (owner): each StatusActive becomes a
 * StatusActiveEvent on its backup events. Formerly case 0 of StateDispatcher.
 */
class StatusActiveCollector<T : Any>(
    val owner: Any,
) : FlowCollector<T> {
    public override suspend fun emit(it: T) {
        if (it is StatusActive) {
            (owner as BackupStatusViewModel).backupEvents.k(StatusActiveEvent)
        }
    }
}
