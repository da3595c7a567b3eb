/*
 * Holds whether sorting is on and which field and direction to sort by, and carries these three
 * values across a Parcel. Equality and the hash use all three fields, so two instances with the
 * same settings compare equal and hash alike. toggleSortOrder is the only state change with logic.
 * The parcel writer and the CREATOR reader must keep the same field order: the flag as an int,
 * then the type name, then the order name.
 */
package com.calrizo.briefcase.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.briefcase.SortOrder
import app.briefcase.SortType

class FileSortOptionsEntity: Parcelable{

    var isEnabled : Boolean = false
    var sortType : SortType = SortType.NAME
    var sortOrder : SortOrder = SortOrder.ASCENDING

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileSortOptionsEntity

        if (isEnabled != other.isEnabled) return false
        if (sortOrder != other.sortOrder) return false
        if (sortType != other.sortType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + sortType.hashCode()
        result = 31 * result + sortOrder.hashCode()
        return result
    }

    /**
     * The first call on a disabled instance switches sorting on in ascending order without
     * flipping anything. Every later call alternates between ascending and descending.
     */
    fun toggleSortOrder() {
        if (isEnabled) {
            sortOrder = when (sortOrder) {
                SortOrder.ASCENDING -> SortOrder.DESCENDING
                SortOrder.DESCENDING -> SortOrder.ASCENDING
            }
        } else {
            isEnabled = true
            sortOrder = SortOrder.ASCENDING
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                // Written as 1 or 0 because the reader turns it back into a Boolean with readInt()
                // == 1.
                writeInt(if(isEnabled) 1 else 0)
                writeString(sortType.name)
                writeString(sortOrder.name)
            }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileSortOptionsEntity> = object : Parcelable.Creator<FileSortOptionsEntity> {
            override fun createFromParcel(source: Parcel): FileSortOptionsEntity = FileSortOptionsEntity().apply {
                isEnabled = source.readInt() == 1
                // A null name falls back to the default. A name that matches no enum constant
                // makes valueOf throw IllegalArgumentException.
                sortType = source.readString()?.let {
                    SortType.valueOf(it)
                } ?: SortType.NAME
                sortOrder = source.readString()?.let {
                    SortOrder.valueOf(it)
                } ?: SortOrder.ASCENDING
            }

            override fun newArray(size: Int): Array<FileSortOptionsEntity?> = arrayOfNulls(size)
        }
    }
}
