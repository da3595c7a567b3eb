package connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.lifecycleScope
import app.search2.UploadServiceActivity
import app.search2.lifecycleStartCoroutine
import kotlinx.coroutines.launch
import app.upload.service.UploadServiceBinder

/**
 * The connection of an activity built on [UploadServiceActivity] to the upload service. [kind] 2
 * is that binding (the only one made with this class): once connected, the activity holds the
 * service and marks itself bound; a lost connection drops the service, the flag and the job
 * collecting from it.
 */
class ServiceConnectionAdapter(
    val kind: Int,
    private val owner: UploadServiceActivity,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        owner.service = (binder as? UploadServiceBinder)?.service
        owner.bound = true
        // While the activity is started, it shows the service's upload-complete messages.
        owner.connectionJob = owner.lifecycleScope.launch { owner.lifecycleStartCoroutine() }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        owner.service = null
        owner.bound = false
        owner.connectionJob?.cancel()
        owner.connectionJob = null
    }
}
