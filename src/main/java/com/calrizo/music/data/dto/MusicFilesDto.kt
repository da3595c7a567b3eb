/*
 * Wraps the music files Gson reads from the resourceList key.
 */
package com.calrizo.music.data.dto

import com.google.gson.annotations.SerializedName

data class MusicFilesDto(
    @SerializedName("resourceList") val musics: List<MusicFileDto>,
)
