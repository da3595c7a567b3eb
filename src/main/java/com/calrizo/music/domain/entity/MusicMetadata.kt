package com.calrizo.music.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MusicMetadata() : Parcelable {

    var fileId: String = ""
    var title: String? = null
    var artist: String? = null
    var albumArtists: String? = null
    var albumTitle: String? = null
    var year: String? = null
    var genre: String? = null
    var accountId: Int? = 0

    companion object {
        /**
         * Empty without an artist, the artist alone without an album, otherwise "Artist - Album";
         * title is never used.
         */
        fun MusicMetadata.formattedTitle(): String {
            return if (this.artist.isNullOrEmpty()) {
                ""
            } else if (this.albumTitle.isNullOrEmpty()) {
                this.artist ?: ""
            } else {
                "${this.artist} - ${this.albumTitle}"
            }
        }
    }
}
