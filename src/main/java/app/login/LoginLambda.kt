/*
 * Drives the login request inside a LiveData builder: it emits Loading, runs RegisterDeviceLambda
 * on the IO dispatcher, and emits the result after casting it to ErrorHolder.
 */
package app.login

import androidx.lifecycle.LiveDataScope
import app.error.ErrorHolder
import app.error.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginLambda(
    private val viewModel: BaseLoginViewModel,
    private val email: String,
    private val password: String,
) {
    suspend operator fun LiveDataScope<ErrorHolder>.invoke() {
        emit(Loading())
        val result = withContext(Dispatchers.IO) {
            RegisterDeviceLambda(viewModel, email, password)()
        } as ErrorHolder
        emit(result)
    }
}
