/*
 * Reads back the one string that InvalidPassword writes and builds a new instance from it. The
 * constructor fails if that string comes back null.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidPasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InvalidPassword(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new InvalidPassword[i];
    }
}
