package viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * The sign-in result that a LoginAction shown inside a dialog waits for: the login screen posts a
 * successful state here, and the action then dismisses its dialog.
 */
class LoginActionViewModel {
    val logoState = MutableLiveData<LoginState?>()

    fun onSignedIn() {
        logoState.postValue(LoginState(true))
    }
}
