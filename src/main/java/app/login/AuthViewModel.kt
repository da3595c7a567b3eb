/*
 * Holds a login screen's email input and validates it before any request is made. Problems are
 * reported as one-shot events on a buffered channel, which screens collect through events2.
 * isEmailValid must run in a coroutine; on failure it sets emailError and queues a message before
 * returning false, and this method only ever sets emailError to true.
 */
package app.login

import account2.AccountSession
import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.auth.usecase.AuthRepository
import app.events.MessageEvent
import app.files.ui.OneShotValue
import com.calrizo.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class AuthViewModel(
    authenticationUsecase: AuthRepository,
    accountEssentials: AccountSession,
    context: Context
) : BaseLoginViewModel(authenticationUsecase, accountEssentials, context) {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val emailError: MutableLiveData<Boolean> = MutableLiveData()
    val email: MutableLiveData<String> = MutableLiveData()

    /**
     * Buffered, so send suspends only once the buffer is full; receiveAsFlow hands each event to a
     * single collector.
     */
    internal val eventChannel2: Channel<OneShotValue<Any>> =
        Channel(Channel.BUFFERED)
    val events2: Flow<OneShotValue<Any>> = eventChannel2.receiveAsFlow()

    internal suspend fun isEmailValid(): Boolean {
        if (email.value.isNullOrBlank()) {
            emailError.value = true
            eventChannel2.send(OneShotValue(dataSource.getString(R.string.empty_required_field)
                .let { MessageEvent(it) }))
            return false
        }

        // The pattern is tested on the trimmed text, so surrounding spaces do not fail the check,
        // though email itself is not trimmed.
        email.value?.let {
            if (!Patterns.EMAIL_ADDRESS.matcher(it.trim()).matches()) {
                emailError.value = true
                eventChannel2.send(OneShotValue(dataSource.getString(R.string.invalid_email_input)
                    .let { MessageEvent(it) }))
                return false

            }
        }
        return true
    }
}
