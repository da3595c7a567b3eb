/*
 * Represents an invalid-file-size answer by its code text. Two instances are equal when their
 * codes are equal. The instance moves through a Parcel as that single string: writeToParcel writes
 * it and CREATOR reads it back into a new, equal instance.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid file size" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidFileSizeError extends ParcelableError {
    public static final Parcelable.Creator<InvalidFileSizeError> CREATOR = new Parcelable.Creator<InvalidFileSizeError>() {
        @Override
        public InvalidFileSizeError createFromParcel(Parcel parcel) {
            // The string read here is the only item that writeToParcel puts in the parcel.
            return new InvalidFileSizeError(parcel.readString());
        }

        @Override
        public InvalidFileSizeError[] newArray(int size) {
            return new InvalidFileSizeError[size];
        }
    };
    public final String errorCode;

    public InvalidFileSizeError(String errorCode) {
        super(errorCode);
        // The public field holds the same code that was passed up to ParcelableError.
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidFileSizeError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the code, consistent with equals.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InvalidFileSizeError && Intrinsics.areEqual(this.errorCode, ((InvalidFileSizeError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes only the code and ignores the flags.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are included.
        return 0;
    }
}
