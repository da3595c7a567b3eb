package providers

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.permission.PermissionHelper
import app.permission.PermissionStatus

/** What a screen needs to know of its context before it works with the backup. */
object ContextProvider {
    /**
     * The state of the backup's storage permissions for [fragment]: granted when every one is,
     * SHOW_RATIONALE when the user has refused one before (the system would explain it), else not
     * asked.
     */
    @JvmStatic
    fun from(fragment: Fragment): PermissionStatus {
        val context = fragment.requireContext()
        val missing = PermissionHelper.getRequiredPermissions().filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        return when {
            missing.isEmpty() -> PermissionStatus.GRANTED
            missing.any { fragment.shouldShowRequestPermissionRationale(it) } -> PermissionStatus.SHOW_RATIONALE
            else -> PermissionStatus.NONE
        }
    }
}
