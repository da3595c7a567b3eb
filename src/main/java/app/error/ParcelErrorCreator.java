/*
 * Rebuilds NoTransferServer objects from a Parcel by reading one string and passing it to the
 * NoTransferServer constructor; newArray returns a NoTransferServer array.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelErrorCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new NoTransferServer(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new NoTransferServer[i];
    }
}
