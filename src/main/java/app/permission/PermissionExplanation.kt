package app.permission

import android.os.Bundle
import com.calrizo.R
import com.calrizo.core.ui.custom.MessageBox

/**
 * Tells the user why the permission is needed. Confirming opens the app's page in the system
 * settings, where a refused permission can still be granted. The request itself ends here as
 * refused (-2), as it does when the user declines after a rationale.
 */
internal fun BackupPermissionFragment.showPermissionExplanation(entry: PermissionEntry) {
    val box = MessageBox()
    box.arguments = Bundle().apply {
        putInt("titleRes", R.string.permission_dialog_title)
        putInt("msgRes", entry.messageResId)
        putInt("confirmBtnRes", R.string.permission_dialog_open_settings)
        putInt("cancelBtnRes", android.R.string.cancel)
    }
    // The settings are opened from the box's own context: this fragment is gone by the time the
    // user confirms, as the refusal below closes it.
    box.callback = OpenAppSettingsAction(box)
    box.show(parentFragmentManager, "Message Box")
    sendResultCode(-2)
}
