/*
 * Share visibility values keyed by label: fromString("Public") gives PUBLIC, but "PUBLIC" gives
 * null.
 */
package com.calrizo.core.utils

enum class ShareType(val type: String) {
    NONE("None"), PRIVATE("Private"), PUBLIC("Public");

    companion object {
        val map = values().associateBy(ShareType::type)
        fun fromString(type: String) = map[type]
    }
}
