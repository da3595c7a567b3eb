package abortservice

import android.os.Binder
import com.calrizo.backup.service.AbortBackupWorkerPendingIntentService

/** What a client bound to the abort service gets: the service itself, to read its abortFlow. */
class AbortBinder(val service: AbortBackupWorkerPendingIntentService) : Binder()
