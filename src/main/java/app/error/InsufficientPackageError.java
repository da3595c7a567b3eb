/*
 * Holds the code text of an insufficient-package answer from the server. Equality and hashing both
 * depend only on that code. The Parcel form is that single string: writeToParcel writes it and
 * CREATOR reads it back into a new instance. Any change to the fields must update both of them
 * together.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "insufficient package" (see ResponseParser); keeps the code text it answered.
 */
public final class InsufficientPackageError extends ParcelableError {
    public static final Parcelable.Creator<InsufficientPackageError> CREATOR = new Parcelable.Creator<InsufficientPackageError>() {
        @Override
        public InsufficientPackageError createFromParcel(Parcel parcel) {
            // Rebuilds the error from the single stored string, read in the same order it was
            // written.
            return new InsufficientPackageError(parcel.readString());
        }

        @Override
        public InsufficientPackageError[] newArray(int size) {
            return new InsufficientPackageError[size];
        }
    };
    public final String errorCode;

    public InsufficientPackageError(String errorCode) {
        // Hands the code to ParcelableError as well as keeping it in errorCode.
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InsufficientPackageError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // The hash uses the code alone, which keeps it in line with equals.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InsufficientPackageError && Intrinsics.areEqual(this.errorCode, ((InsufficientPackageError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails with the parameter name dest when the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
