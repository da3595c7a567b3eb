/*
 * Rebuilds ReadOnlyTeamFolder from the single string its writeToParcel wrote. The order and count
 * of parcel reads must match those writes exactly.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyTeamFolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ReadOnlyTeamFolder(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ReadOnlyTeamFolder[i];
    }
}
