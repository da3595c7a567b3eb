/*
 * Initialises navigation, then queues home, up and back events on eventChannel in that order. When
 * a saved bundle is given, it also restores the stored nav graph by sending SetNavGraph with its
 * id.
 */
package app.explorer3

import android.os.Bundle
import app.explorer.intent.NavigateBack
import app.explorer.intent.NavigateToHome
import app.explorer.intent.NavigateUp
import app.explorer.intent.SetNavGraph
import app.files.ui.OneShotValue
import app.explorer3.initialiseNavigation

suspend fun BaseExplorerViewModel.navDestinationRoutine(savedInstanceState: Bundle?) {
    initialiseNavigation()

    eventChannel.send(OneShotValue(NavigateToHome.INSTANCE))
    eventChannel.send(OneShotValue(NavigateUp.INSTANCE))
    eventChannel.send(OneShotValue(NavigateBack.INSTANCE))

    if (savedInstanceState != null) {
        // -1 marks a missing nav graph id
        val navGraph = savedInstanceState.getInt("key_nav_graph_for_nav_destination_container", -1)
            .takeIf { it != -1 }
        // A saved id of exactly -1 is handled the same as a missing key, so no SetNavGraph is
        // sent.
        if (navGraph != null) {
            eventChannel.send(OneShotValue(SetNavGraph(navGraph)))
        }
    }
}
