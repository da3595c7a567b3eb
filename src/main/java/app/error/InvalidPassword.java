/*
 * An AccountError subtype carrying one required error code, parcelled as a single string and
 * restored by InvalidPasswordCreator. Equality, hashing and toString depend only on that code, so
 * instances with the same code are interchangeable.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidPassword extends AccountError {
    public static final Parcelable.Creator<InvalidPassword> CREATOR = new InvalidPasswordCreator();
    public final String errorCode;

    public InvalidPassword(String errorCode) {
        super(null);
        // This non-null check lets hashCode call errorCode.hashCode() directly. A null code fails
        // right away instead.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidPassword(errorCode=" + this.errorCode + ")";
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
        if (!(other instanceof InvalidPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, ((InvalidPassword) other).errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Must stay in step with the single readString in the creator.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
