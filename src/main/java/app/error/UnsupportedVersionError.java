/*
 * Passes one error code string through an Android Parcel. The only data writeToParcel writes is
 * the code, and CREATOR reads it back to create a new instance. Any change to the write side needs
 * the same change on the read side.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "unsupported version" (see ResponseParser); keeps the code text it answered.
 */
public final class UnsupportedVersionError extends ParcelableError {
    public static final Parcelable.Creator<UnsupportedVersionError> CREATOR = new Parcelable.Creator<UnsupportedVersionError>() {
        @Override
        public UnsupportedVersionError createFromParcel(Parcel parcel) {
            // Reads back the single string that writeToParcel wrote; a null code stays null.
            return new UnsupportedVersionError(parcel.readString());
        }

        @Override
        public UnsupportedVersionError[] newArray(int size) {
            return new UnsupportedVersionError[size];
        }
    };
    public final String errorCode;

    public UnsupportedVersionError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "UnsupportedVersionError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the code alone, matching equals; a null code makes this throw
        // NullPointerException.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UnsupportedVersionError && Intrinsics.areEqual(this.errorCode, ((UnsupportedVersionError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero: the parcel contains no file descriptors.
        return 0;
    }
}
