/*
 * Queues a generic unknown-error message on eventChannel2, passed as a string resource id rather
 * than resolved text.
 */
package app.login

import app.events.MessageResEvent
import app.files.ui.OneShotValue
import com.calrizo.R

class ShowUnavailableLambda(private val viewModel: AccountLoginViewModel) {
    suspend operator fun invoke() {
        viewModel.eventChannel2.send(OneShotValue(MessageResEvent(messageRes = R.string.unknown_error)))
    }
}
