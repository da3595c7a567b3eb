package async

import account.AccountEntityLoader
import com.calrizo.authentication.domain.entity.AccountEntity
import concurrency.EventBus
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.future.future

/**
 * Runs suspending loaders for Java callers that wait on a future.
 */
object FutureUtils {

    @JvmStatic
    fun toFuture(loader: AccountEntityLoader): CompletableFuture<AccountEntity?> =
        EventBus.future { loader.load() }
}
