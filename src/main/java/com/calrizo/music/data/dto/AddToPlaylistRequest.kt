/*
 * Gson request body listing file IDs under the key fileIds.
 */
package com.calrizo.music.data.dto

import com.google.gson.annotations.SerializedName

data class AddToPlaylistRequest(
    @SerializedName("fileIds") val fileIds: List<String>,
)
