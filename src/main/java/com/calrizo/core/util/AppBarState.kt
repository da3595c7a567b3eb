/*
 * Names the three states an app bar can report: expanded, collapsed and idle.
 */
package com.calrizo.core.util

enum class AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
