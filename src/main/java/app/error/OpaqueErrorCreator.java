/*
 * Reads one string from a Parcel and wraps it in a FileExists; newArray returns a FileExists array
 * of the requested length, elements null.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class OpaqueErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new FileExists(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileExists[i];
    }
}
