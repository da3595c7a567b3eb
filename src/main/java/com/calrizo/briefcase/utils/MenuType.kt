/*
 * Tells apart the kinds of menu an action may be shown in.
 */
package com.calrizo.briefcase.utils

enum class MenuType
{
    ACTION_BAR,
    CONTEXT_MENU,
    MULTI_SELECT
}
