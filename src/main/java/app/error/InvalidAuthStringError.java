/*
 * Carries the code text of an invalid-auth-string answer. Two instances are equal when their codes
 * are equal, and the class parcels as that single code string. CREATOR reverses writeToParcel by
 * reading the same string, so both sides must change in step.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid auth string" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidAuthStringError extends ParcelableError {
    public static final Parcelable.Creator<InvalidAuthStringError> CREATOR = new Parcelable.Creator<InvalidAuthStringError>() {
        @Override
        public InvalidAuthStringError createFromParcel(Parcel parcel) {
            // Reads the one string that writeToParcel wrote and builds a new error from it.
            return new InvalidAuthStringError(parcel.readString());
        }

        @Override
        public InvalidAuthStringError[] newArray(int size) {
            // Creates the empty typed array used when an array of these errors is unparcelled.
            return new InvalidAuthStringError[size];
        }
    };
    public final String errorCode;

    public InvalidAuthStringError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidAuthStringError(errorCode=" + this.errorCode + ")";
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
        // The same code under a different error class does not match, because instanceof also
        // checks the type.
        return other instanceof InvalidAuthStringError && Intrinsics.areEqual(this.errorCode, ((InvalidAuthStringError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws, naming the parameter dest, when the parcel passed in is null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
