/*
 * Reads one string from a Parcel into a new DatabaseOffline, whose constructor rejects a null
 * string; newArray allocates a typed array of size i.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseOfflineCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DatabaseOffline(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new DatabaseOffline[i];
    }
}
