/*
 * Restores InvalidData from the one string its writeToParcel wrote. A null string is accepted and
 * yields an InvalidData with no error text.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InvalidData(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new InvalidData[i];
    }
}
