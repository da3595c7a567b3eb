package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class UnknownExceptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads the single string writeToParcel wrote; a null error is kept as null.
        return new UnknownException(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new UnknownException[i];
    }
}
