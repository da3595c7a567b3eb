package authenticator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Event

/**
 * The sign-in activity's own view model. The back arrow, shown while a screen above the sign-in
 * screen is open, calls exit(); the activity observes exitEvent and goes back one screen.
 */
class LoginAuthenticatorViewModel : ViewModel() {

    val exitEvent = MutableLiveData<Event<Unit>>()

    fun exit() {
        exitEvent.value = Event(Unit)
    }
}
