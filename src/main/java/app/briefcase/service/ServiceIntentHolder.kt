package app.briefcase.service

import android.content.Intent
import com.calrizo.briefcase.service.DeleteFolderService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

/**
 * The intents the delete-folder service is started with, for its command collector
 * (DeleteFolderCollector, which reads their actions as DeleteFolderAction names). The service hands
 * each start intent to [post]; [observe] gives them as a flow. The last intent is kept for a
 * collector that starts after it was posted.
 */
object ServiceIntentHolder {
    private val intents = MutableSharedFlow<Intent>(replay = 1, extraBufferCapacity = 3)

    fun post(intent: Intent) {
        intents.tryEmit(intent)
    }

    /** The posted intents, each handed on after [delayMillis] (0: at once). */
    fun observe(delayMillis: Long): Flow<Intent> = intents.onEach { delay(delayMillis) }
}

/** The holder of the service's start intents (there is one delete-folder service). */
val DeleteFolderService.serviceHolder: ServiceIntentHolder
    get() = ServiceIntentHolder
