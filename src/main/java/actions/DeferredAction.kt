package actions

import app.ui.support.MessageBoxFactory
import com.calrizo.dashboard.ui.custom.AppLogoutDialog
import logout.LogoutFailed

/**
 * An action a dialog posts to run once it is resumed; the kind selects it. Kind 13: a failed
 * logout closes the logout dialog and shows the failure's message in its place.
 */
class DeferredAction(
    private val kind: Int,
    private val target: Any,
    private val value: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            13 -> {
                val dialog = target as AppLogoutDialog.LogoutDialogFragment
                val failure = value as LogoutFailed
                val fragmentManager = dialog.parentFragmentManager
                dialog.resetDialog()
                MessageBoxFactory.newInstance(failure.titleRes, failure.messageRes).show(fragmentManager, "Message Box")
            }
        }
    }
}
