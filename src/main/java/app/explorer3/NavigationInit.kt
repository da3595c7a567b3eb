package app.explorer3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Lets the view model set up its screen (its handleCommand, e.g. the content view of the search
 * screen) before the first navigation is sent.
 */
internal suspend fun BaseExplorerViewModel.initialiseNavigation() {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handleCommand(NavDestinationRoutine(continuation)) }
}

/** The search screen's explorer view model, under the name its subclasses and click handler use. */
typealias ExplorerController = FileExplorerViewModel
