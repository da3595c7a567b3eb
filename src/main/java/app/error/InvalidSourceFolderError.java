/*
 * Stores a single error code string and makes the error Parcelable, so it can be flattened into a
 * Parcel and restored with the same code; equals, hashCode and toString consider that code and
 * nothing else.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid source folder" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidSourceFolderError extends ParcelableError {
    /**
     * Restores the error from the one string writeToParcel puts in the Parcel; reads must match
     * the writes in number and order.
     */
    public static final Parcelable.Creator<InvalidSourceFolderError> CREATOR = new Parcelable.Creator<InvalidSourceFolderError>() {
        @Override
        public InvalidSourceFolderError createFromParcel(Parcel parcel) {
            return new InvalidSourceFolderError(parcel.readString());
        }

        @Override
        public InvalidSourceFolderError[] newArray(int size) {
            return new InvalidSourceFolderError[size];
        }
    };
    public final String errorCode;

    public InvalidSourceFolderError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidSourceFolderError(errorCode=" + this.errorCode + ")";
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
        // A different error class holding the same code, such as InvalidTargetFolderError, is not
        // equal; codes are compared with null-tolerant areEqual.
        return other instanceof InvalidSourceFolderError && Intrinsics.areEqual(this.errorCode, ((InvalidSourceFolderError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws if parcel is null, naming the parameter dest; otherwise writes only the code.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
