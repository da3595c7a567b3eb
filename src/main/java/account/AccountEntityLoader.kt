package account

import account2.AccountSession
import com.calrizo.authentication.domain.entity.AccountEntity
import kotlin.coroutines.Continuation

/**
 * Loads the session's account: the one in memory, else the one in the local table. The
 * continuation that Java callers pass is not used; async.FutureUtils runs the load in a coroutine
 * of its own.
 */
class AccountEntityLoader(
    private val session: AccountSession,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) {
    suspend fun load(): AccountEntity? = session.loadCachedAccount()
}
