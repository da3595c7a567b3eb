package app.navigation.events

import tabs.Tab2

/**
 * The account's tabs (LoadWhiteLabelFeatures): [tabs] go to the bottom navigation, [leftovers] to
 * the dashboard's options menu.
 */
data class TabsLoaded(val tabs: List<Tab2>, val leftovers: List<Tab2>) : DashboardEvent()
