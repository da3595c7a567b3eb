package app.navigation.events

/**
 * What the home dashboard shows while it loads and syncs, sent as one-shot values on the
 * dashboard's state channel and applied by dashboard.StateCollector.
 */
sealed class DashboardEvent

/** Shows the loading screen; messageId is the message shown with it, or a negative code for none. */
data class LoadingEvent(val messageId: Int) : DashboardEvent()

/** Hides the loading screen. */
object LoadingHidden : DashboardEvent()

/** The dashboard is loaded and synced with the server. */
object DashboardReady : DashboardEvent()

/** Takes the dashboard back to the start of its current tab. */
object DashboardReset : DashboardEvent()

/** Shows the message messageId in a message box. */
data class ErrorMessage(val messageId: Int) : DashboardEvent()

/** Selects the tab with this menu id in the bottom navigation. */
data class TabSelected(val tabId: Int) : DashboardEvent()

/** An upload from the screen shown has started: a file browser there reloads its folder. */
object UploadStarted : DashboardEvent()
