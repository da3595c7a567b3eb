/*
 * Music metadata kinds that can be put in a Parcel: writeToParcel writes the constant's name, and
 * reading is left to CREATOR.
 */
package com.calrizo.music.util

import android.os.Parcel
import android.os.Parcelable

import parcelable.MusicMetaDataCreator

enum class MusicMetaData : Parcelable {
    TYPE_ARTIST,
    TYPE_ALBUM,
    TYPE_GENRE,
    TYPE_YEAR,
    TYPE_TRACK;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so renaming a constant changes the string stored in the
        // parcel.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicMetaData> = MusicMetaDataCreator()
    }

}
