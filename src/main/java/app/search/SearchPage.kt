package app.search

import listitems.ListItem

/**
 * One page of a name search as the explorer lists it: its items (header first), its number and
 * the number of pages the search has.
 */
data class SearchPage(val items: MutableList<ListItem>, val page: Int, val count: Int = 1)
