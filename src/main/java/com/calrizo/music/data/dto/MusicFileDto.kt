/*
 * Parsed music file tags; Gson skips the @Transient accountId, so JSON never fills it.
 */
package com.calrizo.music.data.dto

data class MusicFileDto(
    val fileId: String,
    val title: String? = null,
    val artist: String? = null,
    val albumArtists: String? = null,
    val albumTitle: String? = null,
    val year: String? = null,
    val genre: String? = null,
    @Transient var accountId: Int,
)
