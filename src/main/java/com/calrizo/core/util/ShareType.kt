/*
 * Share levels keyed by their capitalised string, looked up through map.
 */
package com.calrizo.core.util

enum class ShareType(val type: String) {
    NONE("None"),
    PRIVATE("Private"),
    PUBLIC("Public");

    companion object {
        @JvmField
        val map = values().associateBy(ShareType::type)
    }
}
