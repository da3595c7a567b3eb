/*
 * Three app bar states; no behaviour is attached to them here.
 */
package com.calrizo.core.utils

enum class AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
