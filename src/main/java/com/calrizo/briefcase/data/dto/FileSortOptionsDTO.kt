/*
 * Holds one sort setting: type and order as strings, plus an enabled flag.
 */
package com.calrizo.briefcase.data.dto

data class FileSortOptionsDTO(
    val uniqueId: Int = 0,
    val sortType: String,
    val sortOrder: String,
    val isEnabled: Boolean
)
