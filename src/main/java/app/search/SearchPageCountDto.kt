/*
 * Gson maps a search response onto a success flag, an error code and a page count.
 */
package app.search

import com.google.gson.annotations.SerializedName

internal data class SearchPageCountDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("numPages") val numPages: Int = 1
)
