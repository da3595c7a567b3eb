/*
 * Runs an account upload inside a caller-supplied coroutine scope and suspends until the upload
 * finishes.
 */
package account2

import com.calrizo.authentication.domain.entity.AccountEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AccountSyncLauncher(private val repository: AccountSession, private val entity: AccountEntity) {

    suspend fun run(scopeValue: CoroutineScope) {
        // Awaiting rethrows any upload failure to the caller.
        scopeValue.async {
            AccountUploadJob(repository, entity).run()
        }.await()
    }
}
