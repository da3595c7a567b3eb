package sorting

/** The search results' name for the explorer's file order. */
typealias FileComparator = SortComparator
