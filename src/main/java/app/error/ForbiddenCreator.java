/*
 * Rebuilds Forbidden from its one parcelled string. That string may be null, because Forbidden
 * accepts a missing message.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ForbiddenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Forbidden(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new Forbidden[i];
    }
}
