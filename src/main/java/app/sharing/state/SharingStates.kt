package app.sharing.state

import android.os.Parcelable

/*
 * What the sharing screen's list shows, sent by the sharing view model (app.sync2's routines name
 * them as app.sync2.event's ClearList, ShowList, RestoreScrollState, ShowItems and
 * RefreshCompleted) and applied by SharingStateCollector and SharingRefreshCollector.
 */

/** The list's state. */
sealed class SharingState

/** A new list starts: its adapter is made. */
object SharingIdle : SharingState()

/** The list gets its layout manager and adapter, with the progress bar shown. */
object SharingEmpty : SharingState()

/** The list's saved scroll state (null when none was saved) is restored. */
class ScrollTo(@JvmField val position: Parcelable?) : SharingState()

/** The shared accounts to show. */
class SharingLoaded(@JvmField val data: List<Any?>) : SharingState()

/** The pull-to-refresh's state. */
sealed class RefreshState

/** A refresh has ended: the spinner stops. */
class RefreshComplete : RefreshState()
