package dashboard

import androidx.lifecycle.viewModelScope
import app.navigation.AuthenticationViewModel
import app.navigation.DashboardNavigationCollector
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.coroutines.Continuation

/**
 * Runs while the home dashboard is started: syncs the account with the server (the dashboard
 * shows the loading screen meanwhile) and applies the dashboard state events as they come. The
 * continuation argument is not used.
 */
class ViewModelCollector(
    private val activity: HomeDashboardActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel: AuthenticationViewModel = activity.getViewModel()
        // The sync runs in the view model's scope, so it outlives a stop of the dashboard.
        viewModel.viewModelScope.launch(block = DashboardNavigationCollector(viewModel))
        val collector = StateCollector(activity, null)
        viewModel.events.collect { collector(it) }
    }
}
