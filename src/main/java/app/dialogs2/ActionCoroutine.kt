package app.dialogs2

import account2.AccountSession
import app.analytics.ReauthIntentFactory
import app.share.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation

/**
 * The OK of a dialog fragment's session-expired alert (BaseDialogFragment's fixed error dialog,
 * through DialogClickListener kind 0): as the blocking session box does, it syncs the account
 * first, then opens the login again to re-authenticate. The continuation argument is not used.
 */
class ActionCoroutine(
    private val action: BaseDialogFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val session = KoinJavaComponent.get<AccountSession>(AccountSession::class.java)
        session.syncWithServer()
        // A fragment detached meanwhile has no context to start the login from.
        val context = action.context ?: return
        context.startActivity(ReauthIntentFactory.createReauthIntent(context))
    }
}
