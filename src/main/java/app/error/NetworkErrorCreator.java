/*
 * Restores NetworkError from the one string its writeToParcel wrote. A null string is allowed and
 * gives an error with no message.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new NetworkError(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new NetworkError[i];
    }
}
