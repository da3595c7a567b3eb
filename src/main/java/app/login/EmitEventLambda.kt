/*
 * Sends the DefaultVariant singleton once, as a one-shot value, on the view model's eventChannel.
 */
package app.login

import app.brand2.DefaultVariant
import app.files.ui.OneShotValue

class EmitEventLambda(
    private val viewModel: LoginEventViewModel,
) {

    suspend operator fun invoke() {
        viewModel.eventChannel.send(OneShotValue(DefaultVariant.INSTANCE))
    }
}
