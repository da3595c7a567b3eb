/*
 * An enum of music metadata kinds that goes into a Parcel as its constant name. Reading it back is
 * left to the CREATOR object.
 */
package com.calrizo.music.utils

import android.os.Parcel
import android.os.Parcelable
import parcelers.MusicMetaDataCreator

enum class MusicMetaData : Parcelable {

    TYPE_ARTIST, TYPE_ALBUM, TYPE_GENRE, TYPE_YEAR, TYPE_TRACK;

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so renaming a constant changes what gets written.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicMetaData> = MusicMetaDataCreator()
    }
}
