/*
 * Rebuilds AccessDenied from the single string its writeToParcel wrote. The constructor rejects
 * null, so that string must be present in the parcel.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AccessDeniedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AccessDenied(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccessDenied[i];
    }
}
