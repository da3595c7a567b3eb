package connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import abortservice.AbortBinder
import com.calrizo.backup.ui.screens.MobileBackupScreen

/**
 * The connection of the mobile backup screen to the service that aborts a running backup. [kind]
 * 1 is that binding (the only one made with this class): once connected, the screen holds the
 * service, so that its stop button can abort the backup; a lost connection drops the service and
 * the job collecting from it.
 */
class BackupServiceConnection(
    val kind: Int,
    private val screen: MobileBackupScreen,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        screen.abortBackupService = (binder as? AbortBinder)?.service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        screen.abortBackupService = null
        screen.backupJob?.cancel()
        screen.backupJob = null
    }
}
