/*
 * An AccountError subtype carrying one required error code, parcelled as a single string and
 * restored by InvalidUsernameCreator. Equality, hashing and toString all come from that code
 * alone.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidUsername extends AccountError {
    public static final Parcelable.Creator<InvalidUsername> CREATOR = new InvalidUsernameCreator();
    public final String errorCode;

    public InvalidUsername(String errorCode) {
        super(null);
        // Fails fast on a null code, which keeps hashCode free of null handling.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidUsername(errorCode=" + this.errorCode + ")";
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
        if (!(other instanceof InvalidUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, ((InvalidUsername) other).errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }
}
