/*
 * Builds UpdateShareFailed from the one string its writeToParcel wrote. The constructor throws if
 * that string reads back as null.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateShareFailedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new UpdateShareFailed(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new UpdateShareFailed[i];
    }
}
