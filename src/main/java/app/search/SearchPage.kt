package app.search

import listitems.ListItem

/** One page of a name search as the explorer lists it: its items (header first) and its number. */
data class SearchPage(val items: MutableList<ListItem>, val page: Int)
