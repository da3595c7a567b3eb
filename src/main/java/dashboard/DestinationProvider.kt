package dashboard

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calrizo.R
import com.calrizo.dashboard.ui.activity.NavDestinationContainer

/**
 * The navigation of a NavDestinationContainer: the graph named by the intent extra
 * "key_nav_graph_for_nav_destination_container", started in the container's nav host with the
 * intent's extras as its arguments, or the music player's graph for the action OPEN_MUSIC_PLAYER.
 * Both modes give that NavController; whichever runs first sets the graph.
 */
class DestinationProvider(
    private val activity: NavDestinationContainer,
    @Suppress("unused") private val mode: Int,
) : () -> NavController {

    override fun invoke(): NavController {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        // The cast notification's music case (CastProxyActivity) names no graph: the music player's.
        val graphId = if (activity.intent.action == "com.calrizo.action.OPEN_MUSIC_PLAYER") R.navigation.music_player_graph
            else activity.intent.getIntExtra("key_nav_graph_for_nav_destination_container", 0)
        // A graph already set (by the other mode, or restored with the host) stays as it is.
        if (graphId != 0 && navController.currentDestination == null) {
            navController.setGraph(graphId, activity.intent.extras)
        }
        return navController
    }
}
