/*
 * A ShareError subtype holding one required error code, made Parcelable through
 * SharingNotSupportedCreator. The code is its whole state: equals, hashCode, toString and
 * writeToParcel use only that string.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SharingNotSupported extends ShareError {
    public static final Parcelable.Creator<SharingNotSupported> CREATOR = new SharingNotSupportedCreator();
    public final String errorCode;

    public SharingNotSupported(String errorCode) {
        super(null);
        // A null code fails here, so hashCode can dereference errorCode without a check.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "SharingNotSupported(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharingNotSupported)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, ((SharingNotSupported) other).errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The flags argument is not used. One string is written, matching the creator's one read.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
