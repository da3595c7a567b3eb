/*
 * Carries the username, password and allowed two-factor modes through a Parcel. The modes are
 * written as a count followed by their enum names. Creator must read the fields in exactly the
 * order writeToParcel writes them: username, password, count, then each name.
 */
package com.calrizo.login.domain.entity

import O8.TwoFactorMode
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TwoFactorLoginScreenData(
    val username: String,
    val password: String,
    val supportedTwoFactorModes: List<TwoFactorMode>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(password)
        dest.writeInt(supportedTwoFactorModes.size)
        // Modes are stored as enum names so that valueOf can rebuild them. Renaming a
        // TwoFactorMode constant breaks reading parcels that hold the old name.
        supportedTwoFactorModes.forEach { dest.writeString(it.name) }
    }

    class Creator : Parcelable.Creator<TwoFactorLoginScreenData> {
        override fun createFromParcel(parcel: Parcel): TwoFactorLoginScreenData {
            val username = parcel.readString()!!
            val password = parcel.readString()!!
            val supportedTwoFactorModesSize = parcel.readInt()
            val list: ArrayList<TwoFactorMode> = ArrayList(supportedTwoFactorModesSize)
            repeat(supportedTwoFactorModesSize) {
                // valueOf throws for a name that is not in TwoFactorMode, and a null string fails
                // the assertion.
                list.add(TwoFactorMode.valueOf(parcel.readString()!!))
            }
            return TwoFactorLoginScreenData(username, password, list)
        }

        override fun newArray(size: Int): Array<TwoFactorLoginScreenData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorLoginScreenData> = Creator()
    }
}
