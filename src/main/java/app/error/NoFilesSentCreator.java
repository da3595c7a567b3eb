/*
 * Reads the one string that NoFilesSent.writeToParcel wrote and passes it to the NoFilesSent
 * constructor; newArray returns a NoFilesSent array of the given length.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NoFilesSentCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new NoFilesSent(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new NoFilesSent[i];
    }
}
