package app.backup3

import app.files.ui.FlowDelayForwarder
import com.calrizo.backup.worker.BackupWorker
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.backupRunCoroutine(worker: BackupWorker) {
        val reporter = worker.progressReporter
        // Progress events from the reporter and from its transfer state.
        val mainFlow = com.bumptech.glide.f_2.h(
            com.bumptech.glide.f_2.V(reporter.eventChannel, reporter.transferState.updates),
            -1
        )
        // The merged progress flow goes to FlowDelayForwarder with 2000L; ProgressUpdateCoroutine
        // consumes its output, never mainFlow directly.
        val forwarded = z9.d0_2(
            FlowDelayForwarder(
                mainFlow,
                null,
                2000L
            )
        )

        // Consume the forwarded events.
       com.bumptech.glide.f_2.s(
            forwarded,
            ProgressUpdateCoroutine(this, worker, null)
        )
}
