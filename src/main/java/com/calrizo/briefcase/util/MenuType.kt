/*
 * Lists the three kinds of menu surface, with no values attached.
 */
package com.calrizo.briefcase.util

enum class MenuType {
    ACTION_BAR, CONTEXT_MENU, MULTI_SELECT,
}
