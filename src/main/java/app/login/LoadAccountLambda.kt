/*
 * Detaches loginState from dataEvent while PrefillUsernameCoroutine runs on the IO dispatcher,
 * then reattaches it so each non-null value reaches onDataResult, with one forwarding observer
 * attached.
 */
package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAccountLambda(private val viewModel: AccountLoginViewModel) {
    suspend operator fun invoke() {
        viewModel.apply {
            dataEvent.removeSource(loginState)
            withContext(Dispatchers.IO) { PrefillUsernameCoroutine(this@apply)() }
            dataEvent.addSource(loginState) { value ->
                value?.let { dataResult -> onDataResult(dataResult) }
            }
        }
    }
}
