/*
 * Emits Loading into a LiveData builder and waits two seconds. It then requests a password reset
 * for the given email, using the brand's default domain and size limit, and emits the returned
 * ErrorHolder.
 */
package app.login

import androidx.lifecycle.LiveDataScope
import app.brand2.BrandManager
import app.error.ErrorHolder
import app.error.Loading
import kotlinx.coroutines.delay

class FetchDomainLambda(
    private val viewModel: AccountLoginViewModel,
    private val accountEmail: String,
) {
    suspend operator fun LiveDataScope<ErrorHolder>.invoke() {
        emit(Loading())
        delay(2000L)
        viewModel.apply {
            val result = authenticationUsecase.resetPassword(
                context.let { ctx ->
                    BrandManager.getInstance(ctx).let { it.strings.defaultDomain }
                },
                context.let { BrandManager.getInstance(it).sizes.limit },
                accountEmail
            )
            emit(result)
        }
    }

}
