package app.search.events

/*
 * The search screen's one-shot events, as SearchViewModel sends them and SearchExplorerScreen's
 * collectors (SearchStateCollector, SearchStateObserver) take them apart.
 */

/** What the search screen's list shows besides its items: a message or an error. */
sealed class SearchEvent

/** The search bar's events: the same events under the name the view model's channel uses. */
typealias SearchBarEvent = SearchEvent

/** A message in place of the results (shown when the list is empty). */
class ShowMessageEvent(@JvmField val message: String) : SearchEvent()

/** An error, shown in a snackbar for [duration]. */
class ShowErrorEvent(@JvmField val message: String, @JvmField val duration: Int) : SearchEvent()

/** Loading events of the search screen. */
sealed class LoadingEventBase

/** The results are about to be shown: the screen takes a new adapter and its paging listener. */
object LoadingEvent : LoadingEventBase()

/** Navigation events of the search screen. */
sealed class ClearQueryEventBase

/** The navigation events under the name the view model's live data uses. */
typealias SearchNavigationEvent = ClearQueryEventBase

/** A result folder is opened: the query leaves the search field. */
object ClearQueryEvent : ClearQueryEventBase()
