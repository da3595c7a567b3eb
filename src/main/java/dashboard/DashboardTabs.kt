package dashboard

import android.view.Menu
import android.widget.PopupMenu
import app.navigation.events.TabsLoaded
import com.calrizo.R
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import com.google.android.material.navigation.NavigationBarView

/**
 * Shows the account's tabs (TabsLoaded): the bottom navigation gets the bottom tabs, the options
 * menu the leftovers, in the order given, with the titles (and, on the bottom tabs, the icons) of
 * dashboard_tabs_menu.
 */
object DashboardTabs {

    fun show(activity: HomeDashboardActivity, event: TabsLoaded) {
        val bar = activity.binding.rootView as? NavigationBarView ?: return
        val all = allTabs(activity)
        bar.menu.clear()
        event.tabs.forEachIndexed { order, tab -> all.findItem(tab.id)?.let { bar.menu.add(0, it.itemId, order, it.title).setIcon(it.icon) } }
        activity.leftoverTabs = event.leftovers
        activity.invalidateOptionsMenu()
    }

    /** Adds the leftover tabs to the dashboard's options menu (its overflow). */
    fun addLeftovers(activity: HomeDashboardActivity, menu: Menu) {
        val all = allTabs(activity)
        activity.leftoverTabs.forEach { tab -> all.findItem(tab.id)?.let { menu.add(0, it.itemId, Menu.NONE, it.title) } }
    }

    private fun allTabs(activity: HomeDashboardActivity): Menu {
        val all = PopupMenu(activity, activity.binding.rootView).menu
        activity.menuInflater.inflate(R.menu.dashboard_tabs_menu, all)
        return all
    }
}
