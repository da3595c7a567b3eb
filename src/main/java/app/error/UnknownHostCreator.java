/*
 * Restores UnknownHost from the one string its writeToParcel wrote. A null string round-trips to
 * an instance with a null message.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class UnknownHostCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new UnknownHost(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new UnknownHost[i];
    }
}
