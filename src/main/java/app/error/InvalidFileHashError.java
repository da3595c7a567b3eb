/*
 * Wraps the code text of an invalid-file-hash answer, with value equality on that code and a
 * one-string Parcel format. CREATOR reads back exactly what writeToParcel writes, which means a
 * parcelled instance is restored as an equal one.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid file hash" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidFileHashError extends ParcelableError {
    public static final Parcelable.Creator<InvalidFileHashError> CREATOR = new Parcelable.Creator<InvalidFileHashError>() {
        @Override
        public InvalidFileHashError createFromParcel(Parcel parcel) {
            // Reads the next string in the parcel, which is the code, and builds a new error from
            // it.
            return new InvalidFileHashError(parcel.readString());
        }

        @Override
        public InvalidFileHashError[] newArray(int size) {
            return new InvalidFileHashError[size];
        }
    };
    public final String errorCode;

    public InvalidFileHashError(String errorCode) {
        super(errorCode);
        // errorCode keeps the same code that was passed to the base constructor.
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidFileHashError(errorCode=" + this.errorCode + ")";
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
        // A match needs both the same class and an equal code.
        return other instanceof InvalidFileHashError && Intrinsics.areEqual(this.errorCode, ((InvalidFileHashError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Rejects a null parcel, reporting it under the name dest.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only a string is stored and no file descriptors.
        return 0;
    }
}
