package app.search

import H4.b_2

internal data class SearchPageCountDto(
    @b_2("success") val success: Boolean,
    @b_2("errorCode") val errorCode: String,
    @b_2("numPages") val numPages: Int = 1
)
