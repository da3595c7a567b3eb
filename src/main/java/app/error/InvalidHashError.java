/*
 * Keeps the code text of an invalid-hash answer. The class compares and hashes by that code and
 * parcels it as exactly one string. writeToParcel and CREATOR share that format, so an instance
 * sent through a Parcel comes back equal to the original.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid hash" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidHashError extends ParcelableError {
    public static final Parcelable.Creator<InvalidHashError> CREATOR = new Parcelable.Creator<InvalidHashError>() {
        @Override
        public InvalidHashError createFromParcel(Parcel parcel) {
            // Unparcels by reading the one string that writeToParcel wrote.
            return new InvalidHashError(parcel.readString());
        }

        @Override
        public InvalidHashError[] newArray(int size) {
            // Returns a typed array of null slots with the requested size.
            return new InvalidHashError[size];
        }
    };
    public final String errorCode;

    public InvalidHashError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        // Prints as InvalidHashError(errorCode=X), with X the stored code.
        return "InvalidHashError(errorCode=" + this.errorCode + ")";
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
        // A match needs the same class and an equal code.
        return other instanceof InvalidHashError && Intrinsics.areEqual(this.errorCode, ((InvalidHashError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcelled data is a single string with no file descriptors.
        return 0;
    }
}
