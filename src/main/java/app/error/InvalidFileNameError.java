/*
 * Keeps the code text of an invalid-file-name answer. The class compares and hashes by that code
 * and parcels it as one string. writeToParcel and CREATOR form a matching pair: if one gains a
 * field, the other has to read or write it at the same position.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid file name" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidFileNameError extends ParcelableError {
    public static final Parcelable.Creator<InvalidFileNameError> CREATOR = new Parcelable.Creator<InvalidFileNameError>() {
        @Override
        public InvalidFileNameError createFromParcel(Parcel parcel) {
            // Restores the error from the one string that writeToParcel wrote.
            return new InvalidFileNameError(parcel.readString());
        }

        @Override
        public InvalidFileNameError[] newArray(int size) {
            // Returns a typed array of nulls with the requested length, as Parcelable requires.
            return new InvalidFileNameError[size];
        }
    };
    public final String errorCode;

    public InvalidFileNameError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        // Prints as InvalidFileNameError(errorCode=X), with X the stored code.
        return "InvalidFileNameError(errorCode=" + this.errorCode + ")";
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
        // Two errors with the same code but of different classes are never equal here.
        return other instanceof InvalidFileNameError && Intrinsics.areEqual(this.errorCode, ((InvalidFileNameError) other).errorCode);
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
