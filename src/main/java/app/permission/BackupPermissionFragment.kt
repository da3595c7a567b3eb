/*
 * A dialog fragment asks for one runtime permission and reports the outcome for the files it was
 * given. Both lateinit fields must be set before onCreate runs, or the first access throws. On
 * first creation, a granted permission sends the files straight back, a needed rationale shows an
 * explanation, and otherwise the system request is made. The request code then ties the result
 * back to a PermissionEntry, and unknown codes are ignored.
 */
package app.permission

import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import app.share.BaseDialogFragment
import com.calrizo.briefcase.domain.entity.FileEntity
import app.permission.showPermissionExplanation

class BackupPermissionFragment : BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so recreation does not request again.
        if (savedInstanceState == null) {
            Log.i(TAG, "Requesting ${incomingPermission.permissionName}")
            val permission = incomingPermission!!.permissionName
            val context = context
            if (context != null && ContextCompat.checkSelfPermission(context, permission) == 0) {
                sendResult(files)
            } else if (shouldShowRequestPermissionRationale(permission))
                showPermissionExplanation(incomingPermission)
            else
                requestPermissions(arrayOf(permission), incomingPermission.requestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        (fun(permissionEntry: PermissionEntry) {
            val map: Map<String, Int> = permissions.mapIndexed { index, s ->
                Pair(s, grantResults[index])
            }.toMap()
            val permission = map[permissionEntry.permissionName]
            if (permission != null && permission == 0) {
                sendResult(files)
            } else if (shouldShowRequestPermissionRationale(permissionEntry.permissionName))
                // Here a rationale-eligible denial returns code -2, and a denial without rationale
                // shows the explanation.
                sendResultCode(-2)
            else
                showPermissionExplanation(permissionEntry)
        }).invoke(
            PermissionEntry.PERMISSIONS.value.firstOrNull { entry: PermissionEntry ->
                entry.requestCode==requestCode
            } ?: return
        )
    }

    companion object {
        const val TAG = "BackupPermissionFragment"
    }

    lateinit var files: Array<FileEntity>
    lateinit var incomingPermission: PermissionEntry
}
