package app.explorer.event

/** The slideshow sets up its pull-to-refresh. */
object SetupRefresh : DashboardAction(null)

/** The slideshow wires its toolbar's back navigation. */
object SetupNavigation : DashboardAction(null)

/** The slideshow hides its empty state and stops refreshing. */
object HideEmptyState : DashboardAction(null)

/** The slideshow builds its photo list adapter (photos that arrive before it are dropped). */
object SetupAdapter : DashboardAction(null)
