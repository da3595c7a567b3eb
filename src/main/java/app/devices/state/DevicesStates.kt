package app.devices.state

import app.stats.model.StatsOutput
import com.calrizo.briefcase.utils.ExplorerMenu

/** The devices list is ready to be built. */
sealed class DevicesBranch

/** Builds the list presenter of the devices screen. */
object BranchReady : DevicesBranch()

/** Menu items and dialogs of the devices screen. */
sealed class DialogEvent

/** Shows the menu item item. */
class MenuItemEvent(@JvmField val item: ExplorerMenu) : DialogEvent()

/** Asks about the backed-up client config (the domain dialog, request code 2). */
class DomainDialogEvent(@JvmField val config: StatsOutput) : DialogEvent()

/** Asks about the backup set backupSet (the secondary domain dialog, request code 1). */
class BackupSetDialogEvent(@JvmField val backupSet: StatsOutput) : DialogEvent()

/** What the devices list shows. */
sealed class ListState

/** The list has its layout manager and adapter. */
object ListReady : ListState()

/** Scrolls the list to position. */
class ScrollToEvent(@JvmField val position: Int) : ListState()

/** Shows these rows in the list. */
class AnimateEvent(@JvmField val items: List<Any>) : ListState()

/** The pull-to-refresh of the devices screen. */
sealed class RefreshState

/** The refresh is over; the spinner stops. */
object RefreshFinished : RefreshState()
