/*
 * Names integer search filter codes; fromInt maps any code other than 0 to 5 back to NONE.
 */
package com.calrizo.briefcase.util

enum class FilterTag(val tag: Int) {
    NONE(0),
    SEARCH_BRIEFCASE(1),
    SEARCH_DEVICES(2),
    SEARCH_TEAM_FOLDERS(3),
    SEARCH_SHARED(4),
    SEARCH_UNKNOWN(5);

    companion object {
        private val map = values().associateBy(FilterTag::tag)
        fun fromInt(tag: Int) = map.getOrElse(tag) { NONE }
    }
}
