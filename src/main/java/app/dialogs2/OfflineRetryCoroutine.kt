/*
 * Calls syncWithServer on DialogFactory.connectionChecker, then starts the intent that
 * ReauthIntentFactory.createReauthIntent builds for the fragment's context.
 */
package app.dialogs2

import app.analytics.ReauthIntentFactory
import app.share.BaseDialogFragment

suspend fun offlineRetry(fragment: BaseDialogFragment) {
    DialogFactory.connectionChecker.syncWithServer()
    fragment.requireContext().startActivity(
        ReauthIntentFactory.createReauthIntent(fragment.requireContext())
    )
}
