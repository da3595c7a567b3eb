/*
 * Takes each value from the dashboard's event flow, unwraps it with takeValue and dispatches on
 * the event type. The loading dialog is found again by LOADING_TAG, so the event that shows it and
 * the one that hides it need no shared reference. The reset asks NavStateProvider in mode 0 for
 * the nav host's controller, and tab events go on to DashboardTabs or to the bottom navigation.
 */
package dashboard

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.files.ui.OneShotValue
import app.navigation.events.DashboardEvent
import app.navigation.events.DashboardReady
import app.navigation.events.DashboardReset
import app.navigation.events.ErrorMessage
import app.navigation.events.LoadingEvent
import app.navigation.events.LoadingHidden
import app.navigation.events.TabSelected
import app.navigation.events.UploadStarted
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen
import com.calrizo.core.ui.custom.CancellableLoadingScreen
import com.calrizo.core.ui.custom.MessageBox
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import com.google.android.material.navigation.NavigationBarView
import kotlin.coroutines.Continuation

/**
 * Applies each dashboard state event (a one-shot value) to the home dashboard: the loading
 * screen, messages, the selected tab and going back to the start of the tab. The continuation
 * argument is not used.
 */
class StateCollector(
    private val activity: HomeDashboardActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Anything other than a OneShotValue whose taken value is a DashboardEvent ends here with
        // no effect.
        val event = (value as? OneShotValue<*>)?.takeValue() as? DashboardEvent ?: return
        val fragmentManager = activity.supportFragmentManager
        when (event) {
            is LoadingEvent -> {
                // showNow adds the dialog at once, so a second LoadingEvent finds it by tag and
                // shows no second one.
                if (fragmentManager.findFragmentByTag(LOADING_TAG) == null) {
                    (CancellableLoadingScreen() as DialogFragment).showNow(fragmentManager, LOADING_TAG)
                }
            }
            // With no loading screen shown, the lookup gives null and nothing is dismissed.
            LoadingHidden, DashboardReady -> {
                (fragmentManager.findFragmentByTag(LOADING_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
            }
            DashboardReset -> {
                val navController = NavStateProvider(activity, 0).invoke()
                // Pops everything above the graph's start destination and keeps the start
                // destination itself.
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
            is ErrorMessage -> {
                val box = MessageBox()
                box.arguments = Bundle().apply { putInt("msgRes", event.messageId) }
                box.show(fragmentManager, "Message Box")
            }
            UploadStarted -> {
                val host = fragmentManager.findFragmentById(com.calrizo.R.id.nav_host_fragment)
                // Only a shown BriefcaseExplorerScreen is refreshed; any other screen ignores the
                // event.
                val shown = host?.childFragmentManager?.primaryNavigationFragment
                (shown as? BriefcaseExplorerScreen)?.createViewModel()?.onRefresh()
            }
            is app.navigation.events.TabsLoaded -> DashboardTabs.show(activity, event)
            is TabSelected -> {
                (activity.binding.rootView as? NavigationBarView)?.selectedItemId = event.tabId
            }
        }
    }

    companion object {
        const val LOADING_TAG = "Loading Screen"
    }
}
