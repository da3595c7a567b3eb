/*
 * Holds one non-null error code as an ErrorBase error that can be sent in an Android Parcel.
 * writeToParcel stores only that string and VersionGenericErrorCreator, held in CREATOR, reads it
 * back into a new instance, so the write and the read must keep the same order. Equality needs
 * both objects to be VersionGenericError with equal codes.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import util.HashCodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VersionGenericError extends ErrorBase {
    public static final Parcelable.Creator<VersionGenericError> CREATOR = new VersionGenericErrorCreator();
    public final String errorCode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VersionGenericError) {
            return Intrinsics.areEqual(this.errorCode, ((VersionGenericError) obj).errorCode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.errorCode.hashCode();
    }

    public VersionGenericError(String str) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "errorCode");
        // Set only after the null check, so every constructed instance has a code and hashCode can
        // use it directly.
        this.errorCode = str;
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendValue(new StringBuilder("VersionGenericError(errorCode="), this.errorCode, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }
}
