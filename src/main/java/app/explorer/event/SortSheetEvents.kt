package app.explorer.event

/** The sort sheet's title. */
class SetTitle(@JvmField val title: String)

/** The sort options the sort sheet lists. */
class SortList(@JvmField val items: List<Any?>)

/** How much of the sort sheet shows when it opens, in pixels. */
class SheetPeekHeight(@JvmField val peekHeight: Int)
