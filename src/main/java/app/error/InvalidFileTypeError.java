/*
 * Holds the code text of an invalid-file-type answer from the server. Equality and hashing use
 * that code alone. A Parcel carries it as one string: writeToParcel writes the code and CREATOR
 * reads it back, so the two must stay in the same order.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid file type" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidFileTypeError extends ParcelableError {
    public static final Parcelable.Creator<InvalidFileTypeError> CREATOR = new Parcelable.Creator<InvalidFileTypeError>() {
        @Override
        public InvalidFileTypeError createFromParcel(Parcel parcel) {
            // Rebuilds the error by reading the single string that writeToParcel stored.
            return new InvalidFileTypeError(parcel.readString());
        }

        @Override
        public InvalidFileTypeError[] newArray(int size) {
            // Supplies the empty typed array that the Parcelable contract asks for.
            return new InvalidFileTypeError[size];
        }
    };
    public final String errorCode;

    public InvalidFileTypeError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        // Prints as InvalidFileTypeError(errorCode=X), with X the stored code.
        return "InvalidFileTypeError(errorCode=" + this.errorCode + ")";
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
        // Only another InvalidFileTypeError with an equal code matches. areEqual also allows null
        // codes on both sides.
        return other instanceof InvalidFileTypeError && Intrinsics.areEqual(this.errorCode, ((InvalidFileTypeError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
