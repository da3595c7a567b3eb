/*
 * An AccountError subtype holding one required error code, made Parcelable so it can be passed
 * between Android components. The code is its whole state: equals, hashCode, toString and the
 * parcel form all use it, and InvalidAutoLoginCreator reads it back.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidAutoLogin extends AccountError {
    public static final Parcelable.Creator<InvalidAutoLogin> CREATOR = new InvalidAutoLoginCreator();
    public final String errorCode;

    public InvalidAutoLogin(String errorCode) {
        super(null);
        // Rejects null at construction, so hashCode below can call errorCode.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidAutoLogin(errorCode=" + this.errorCode + ")";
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
        if (!(other instanceof InvalidAutoLogin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, ((InvalidAutoLogin) other).errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The single string written here matches the single readString in the creator.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
