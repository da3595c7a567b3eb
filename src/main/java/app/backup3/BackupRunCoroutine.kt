/*
 * Merges the worker's progress events and transfer updates into one conflated flow, so a slow
 * consumer sees only the latest pending value. It passes that flow through FlowDelayForwarder with
 * 2000 ms and reports each forwarded value to the worker as a BackupState.
 */
package app.backup3

import app.files.ui.FlowDelayForwarder
import com.calrizo.backup.worker.BackupWorker
import kotlinx.coroutines.CoroutineScope
import app.backup2.BackupState
import app.backup3.progressUpdate
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

suspend fun CoroutineScope.backupRunCoroutine(worker: BackupWorker) {
        val reporter = worker.progressReporter
        // Progress events from the reporter and from its transfer state.
        val mainFlow = merge(
            reporter.progressEvents, reporter.transferUpdates
        ).conflate()
        val forwarded = flow(
            FlowDelayForwarder(
                mainFlow,
                2000L
            )
        )

        // Consume the forwarded events.
        forwarded.collect {
            // The cast throws ClassCastException if a forwarded event is not a BackupState.
            worker.progressUpdate(this, it as BackupState)
        }
}
