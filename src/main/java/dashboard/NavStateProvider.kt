package dashboard

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.calrizo.R
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import com.google.android.material.navigation.NavigationBarView

/**
 * The home dashboard's navigation. Mode 0 gives the NavController of the dashboard's nav host;
 * mode 1 (run each time the dashboard is started) also ties the bottom navigation to it, so that a
 * tab click opens that tab's graph and the tab follows the destination shown.
 */
class NavStateProvider(
    private val activity: HomeDashboardActivity,
    private val mode: Int,
) : () -> NavController {

    private var boundBar: NavigationBarView? = null
    private var boundController: NavController? = null

    override fun invoke(): NavController {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        if (mode == 1) {
            val navigationBar = activity.binding.rootView as? NavigationBarView
            if (navigationBar != null && (navigationBar !== boundBar || navController !== boundController)) {
                NavigationUI.setupWithNavController(navigationBar, navController)
                boundBar = navigationBar
                boundController = navController
            }
        }
        return navController
    }
}
