package parcelers

import android.os.Parcel
import android.os.Parcelable
import com.calrizo.music.utils.MusicMetaData

/** Reads back a MusicMetaData from the constant's name, which is all writeToParcel writes. */
class MusicMetaDataCreator : Parcelable.Creator<MusicMetaData> {
    override fun createFromParcel(parcel: Parcel): MusicMetaData = MusicMetaData.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<MusicMetaData?> = arrayOfNulls(size)
}
