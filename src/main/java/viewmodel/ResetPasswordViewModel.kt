/*
 * Checks the entered user name and the length of the new password on the device, then asks the
 * repository for a reset on the IO dispatcher. A length problem goes to the newPasswordError
 * state. A missing name or a failed request becomes a toast event, and a success leads on to the
 * next screen.
 */
package viewmodel

import app.common.Event
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.auth.usecase.AuthRepository
import app.brand2.BrandManager
import app.error.ErrorInfo
import app.error.Success
import com.calrizo.authentication.R
import core.ExplorerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The password-reset screen (ResetPasswordView): the user name and the new password go to the
 * server; a reset that the server takes leads to ResetSuccessView.
 */
class ResetPasswordViewModel(
    private val authRepository: AuthRepository,
    private val context: Context
) : ExplorerViewModel() {

    val username = ObservableField("")
    val newPassword = ObservableField("")
    val loading = ObservableBoolean(false)

    /** A message for a toast when the reset could not be started. */
    val startResetErrorEvent = MutableLiveData<Event<String>>()

    private val newPasswordErrorFlow = MutableStateFlow<String?>(null)
    val newPasswordError: StateFlow<String?> = newPasswordErrorFlow

    override fun initialize() {
        // Clears an error left over from an earlier showing of the screen.
        newPasswordErrorFlow.value = null
    }

    fun onResetClicked() {
        viewModelScope.launch { resetPassword() }
    }

    suspend fun resetPassword() {
        // The name is trimmed but the password is not, so spaces count toward its length.
        val user = username.get().orEmpty().trim()
        val password = newPassword.get().orEmpty()
        // The name is checked first, so when both are empty only the toast appears.
        if (user.isEmpty()) {
            startResetErrorEvent.value = Event(context.getString(R.string.empty_required_field))
            return
        }
        // For example, 7 characters fail and 8 pass.
        if (password.length < MIN_PASSWORD_LENGTH) {
            newPasswordErrorFlow.value = context.getString(R.string.new_password_too_short, MIN_PASSWORD_LENGTH)
            return
        }
        // The old error is cleared before the request, whatever the result is.
        newPasswordErrorFlow.value = null
        loading.set(true)
        val result = try {
            withContext(Dispatchers.IO) {
                // The reset goes to the brand's domain and default account; the mail goes to user.
                val brand = BrandManager.getInstance(context)
                authRepository.resetPassword(brand.strings.defaultDomain, brand.sizes.limit, user)
            }
        } finally {
            // finally clears loading even on an exception or cancellation.
            loading.set(false)
        }
        when (result) {
            is Success -> navigate(ActionOnlyNavDirections(R.id.action_resetPasswordView_to_resetSuccessView))
            is ErrorInfo -> {
                // A message resource of 0 means the error has none of its own.
                val message = if (result.msgResId != 0) result.msgResId else R.string.reset_password_failed
                startResetErrorEvent.value = Event(context.getString(message))
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Used by both the check and its error message.
         */
        const val MIN_PASSWORD_LENGTH = 8
    }
}
