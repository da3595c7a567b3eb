package navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDeepLinkBuilder
import app.prefs.PreferencesStore
import features.AppFeature
import org.koin.java.KoinJavaComponent

/**
 * Where the deep links of a feature's tab open: in the feature's own container activity or in the
 * home dashboard.
 */
object TabNavigator {

    /** Whether [feature]'s deep links open in a container of their own. */
    @JvmStatic
    fun isStandalone(feature: AppFeature): Boolean {
        val store = KoinJavaComponent.get<PreferencesStore>(PreferencesStore::class.java)
        return store.prefs.getBoolean(feature.containerDeepLinkKey, false)
    }

    /**
     * A deep link into [activity] showing [destinationId] of the navigation graph [graphId] with
     * [args]; the container reads its graph from the arguments.
     */
    @JvmStatic
    fun createTaskStack(
        context: Context,
        activity: Class<out Activity>,
        graphId: Int,
        destinationId: Int,
        args: Bundle?,
    ): NavDeepLinkBuilder {
        val arguments = Bundle(args ?: Bundle())
        arguments.putInt("key_nav_graph_for_nav_destination_container", graphId)
        return NavDeepLinkBuilder(context)
            .setComponentName(activity)
            .setGraph(graphId)
            .setDestination(destinationId)
            .setArguments(arguments)
    }
}
