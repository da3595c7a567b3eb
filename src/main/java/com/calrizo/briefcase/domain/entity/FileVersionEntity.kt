/*
 * Carries one file version's metadata between Android components as a Parcelable. writeToParcel
 * and createFromParcel must handle the fields in the same order: size, id, version number, client
 * id, four nullable strings, two flags as ints, and last the version date as epoch milliseconds.
 * Nullable strings travel as null. The non-null id comes back as an empty string if the parcel
 * holds null there.
 */
package com.calrizo.briefcase.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class FileVersionEntity : Parcelable {
    var size: Long = 0
    var id: String = ""
    var versionNumber: Int = 0
    var clientId: Int = 0
    var timestamp: String? = null
    var userName: String? = null
    var fileId: String? = null
    var versionDate: Date? = null
    var client: String? = null
    var currentUpload = false
    var currentVersion: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.size)
        parcel.writeString(id)
        parcel.writeInt(this.versionNumber)
        parcel.writeInt(this.clientId)
        parcel.writeString(this.timestamp)
        parcel.writeString(this.userName)
        parcel.writeString(this.fileId)
        parcel.writeString(this.client)
        // Booleans go out as 1 or 0 to match the readInt() == 1 checks on the reading side.
        parcel.writeInt((if (this.currentUpload) 1 else 0))
        parcel.writeInt((if (this.currentVersion) 1 else 0))
        // A null date is written as 0, which the reader leaves as null. A date of exactly the
        // epoch therefore also reads back as null.
        parcel.writeLong (this.versionDate?.time ?: 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileVersionEntity> = object : Parcelable.Creator<FileVersionEntity> {
            override fun createFromParcel(parcel: Parcel): FileVersionEntity {
                val fileVersionModel = FileVersionEntity()
                fileVersionModel.size = parcel.readLong()
                // The Elvis fallback keeps id non-null even when the parcel holds a null string.
                fileVersionModel.id = parcel.readString() ?: ""
                fileVersionModel.versionNumber = parcel.readInt()
                fileVersionModel.clientId = parcel.readInt()
                fileVersionModel.timestamp = parcel.readString()
                fileVersionModel.userName = parcel.readString()
                fileVersionModel.fileId = parcel.readString()
                fileVersionModel.client = parcel.readString()
                fileVersionModel.currentUpload = parcel.readInt() == 1
                fileVersionModel.currentVersion = parcel.readInt() == 1
                // Read last because it was written last. Reading it earlier would shift every
                // following field.
                val versionDate = parcel.readLong()
                // 0 is written when there is no version date
                if (0L != versionDate) {
                    fileVersionModel.versionDate = Date(versionDate)
                }
                return fileVersionModel
            }

            override fun newArray(size: Int): Array<FileVersionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
