package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrizo.authentication.R
import core.ExplorerViewModel

/** The screen after a password reset (ResetSuccessView): its button leads back to sign-in. */
class ResetSuccessViewModel : ExplorerViewModel() {

    /** Directions that the screen follows as soon as they are set. */
    val casualNavigationEvent = MutableLiveData<NavDirections>()

    override fun initialize() {
    }

    fun onBackToLoginClicked() {
        casualNavigationEvent.value = ActionOnlyNavDirections(R.id.action_resetSuccessView_to_loginView)
    }
}
