/*
 * Holds a list view type and a sort option and passes them between Android components as a
 * Parcelable. Only listViewType is written to the parcel and read back, so a recreated instance
 * gets a new default FileSortOptionsEntity.
 */
package com.calrizo.briefcase.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.files.ui.ListViewType

class FileExplorerHeaderEntity : Parcelable {
    var listViewType: ListViewType = ListViewType.LIST
    var sortOption: FileSortOptionsEntity = FileSortOptionsEntity()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listViewType.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileExplorerHeaderEntity> = object : Parcelable.Creator<FileExplorerHeaderEntity> {
            override fun createFromParcel(parcel: Parcel): FileExplorerHeaderEntity {
                val fileExplorerHeaderEntity = FileExplorerHeaderEntity()
                // A null string falls back to LIST, but an unknown name makes valueOf throw.
                fileExplorerHeaderEntity.listViewType = ListViewType.valueOf(parcel.readString() ?: ListViewType.LIST.name)

                return fileExplorerHeaderEntity
            }

            override fun newArray(size: Int): Array<FileExplorerHeaderEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
