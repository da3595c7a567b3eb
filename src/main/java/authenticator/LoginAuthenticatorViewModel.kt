package authenticator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.files.ui.OneShotValue

/**
 * The view model of LoginAuthenticatorActivity, the host of the sign-in screens.
 */
class LoginAuthenticatorViewModel : ViewModel() {

    private val _exitEvent = MutableLiveData<OneShotValue>()

    /**
     * Each value asks the host to leave the screen it shows (the header's back button); the
     * host takes it once.
     */
    val exitEvent: LiveData<OneShotValue> get() = _exitEvent

    fun exit() {
        _exitEvent.value = OneShotValue(Unit)
    }
}
