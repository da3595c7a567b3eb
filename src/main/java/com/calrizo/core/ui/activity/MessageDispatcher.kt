package com.calrizo.core.ui.activity

import androidx.fragment.app.FragmentActivity
import app.error.ErrorInfo
import app.files.ui.OneShotValue
import app.ui.support.MessageBoxFactory

/**
 * Shows the errors that a container's view model sends on its message flow: an [ErrorInfo]
 * (taken from its one-shot holder, if it comes in one) as a message box with its title and
 * message. Other values are not errors and show nothing.
 */
object MessageDispatcher {

    const val TAG = "Message Box"

    fun handleError(activity: FragmentActivity, errorEntity: Any?) {
        val error = (if (errorEntity is OneShotValue<*>) errorEntity.takeValue() else errorEntity) as? ErrorInfo ?: return
        MessageBoxFactory.newInstance(error.titleResId, error.msgResId).show(activity.supportFragmentManager, TAG)
    }
}
