package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base of the sign-in screens' view models: a screen collects navigationEvent and navigates to each
 * direction it receives, then calls initialize() once it is subscribed.
 */
abstract class ExplorerViewModel : ViewModel() {

    private val navigationChannel = Channel<NavDirections>(Channel.BUFFERED)

    /** Directions to navigate to, each handed to one collector. */
    val navigationEvent: Flow<NavDirections> = navigationChannel.receiveAsFlow()

    /** Called by the screen once it observes the view model. */
    abstract fun initialize()

    protected fun navigate(directions: NavDirections) {
        viewModelScope.launch { navigationChannel.send(directions) }
    }
}
