/*
 * Builds NotAuthenticated from the one string its writeToParcel wrote. If that string reads back
 * as null, the constructor throws instead of producing an instance.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NotAuthenticatedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new NotAuthenticated(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new NotAuthenticated[i];
    }
}
