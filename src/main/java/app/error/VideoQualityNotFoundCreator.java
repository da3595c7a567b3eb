/*
 * Rebuilds VideoQualityNotFound from the one string its writeToParcel wrote and returns
 * null-filled VideoQualityNotFound arrays of length i for Android's Parcel code.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class VideoQualityNotFoundCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new VideoQualityNotFound(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new VideoQualityNotFound[i];
    }
}
