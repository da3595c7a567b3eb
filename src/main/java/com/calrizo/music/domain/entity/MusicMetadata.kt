/*
 * Mutable holder for a file's tags and account that can travel in a Parcel. CREATOR reads fields
 * in the exact order writeToParcel writes them. formattedTitle builds the label that
 * MusicFileEntity uses as its name.
 */
package com.calrizo.music.domain.entity

import android.os.Parcel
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
    /**
     * Starts at 0, not null, so a fresh instance reports account 0 until it is set.
     */
    var accountId: Int? = 0

    /**
     * Written by hand, as FileEntity is: the build has no Parcelize compiler plugin. The order
     * must match CREATOR's reads; a null accountId is written as a flag and comes back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileId)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeString(albumArtists)
        parcel.writeString(albumTitle)
        parcel.writeString(year)
        parcel.writeString(genre)
        // Writes a presence flag, then the value. For example, null writes 0,0 and 7 writes 1,7,
        // so a stored 0 stays distinct from null.
        parcel.writeInt(if (accountId == null) 0 else 1)
        parcel.writeInt(accountId ?: 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicMetadata> = object : Parcelable.Creator<MusicMetadata> {
            override fun createFromParcel(parcel: Parcel): MusicMetadata {
                val metadata = MusicMetadata()
                // A null string becomes an empty fileId, since the field is non-null.
                metadata.fileId = parcel.readString() ?: ""
                metadata.title = parcel.readString()
                metadata.artist = parcel.readString()
                metadata.albumArtists = parcel.readString()
                metadata.albumTitle = parcel.readString()
                metadata.year = parcel.readString()
                metadata.genre = parcel.readString()
                val hasAccountId = parcel.readInt() == 1
                // Read even when the flag is 0, so the parcel position stays in step with
                // writeToParcel.
                val accountId = parcel.readInt()
                metadata.accountId = if (hasAccountId) accountId else null
                return metadata
            }

            override fun newArray(size: Int): Array<MusicMetadata?> = arrayOfNulls(size)
        }

        /**
         * Empty without an artist, the artist alone without an album, else both; artist A, album B
         * gives "A - B". Title is not used.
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
