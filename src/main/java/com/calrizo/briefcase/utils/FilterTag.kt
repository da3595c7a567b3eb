/*
 * Search filter kinds keyed by an Int tag, with map giving null for unknown tags.
 */
package com.calrizo.briefcase.utils

enum class FilterTag constructor(val tag: Int) {
    NONE(0),
    SEARCH_BRIEFCASE(1),
    SEARCH_DEVICES(2),
    SEARCH_TEAM_FOLDERS(3),
    SEARCH_SHARED(4),
    SEARCH_UNKNOWN(5);

    companion object {
        val map = FilterTag.values().associateBy(FilterTag::tag)
    }
}
