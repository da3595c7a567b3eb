/*
 * Keeps one error code string inside a Parcelable value, so the error can be sent through a Parcel
 * and rebuilt carrying that code; its equality, hash and text form come from the code alone.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid target folder" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidTargetFolderError extends ParcelableError {
    /**
     * Creates the error from the single string read from the Parcel, which is exactly what
     * writeToParcel writes; the order must stay matched.
     */
    public static final Parcelable.Creator<InvalidTargetFolderError> CREATOR = new Parcelable.Creator<InvalidTargetFolderError>() {
        @Override
        public InvalidTargetFolderError createFromParcel(Parcel parcel) {
            return new InvalidTargetFolderError(parcel.readString());
        }

        @Override
        public InvalidTargetFolderError[] newArray(int size) {
            return new InvalidTargetFolderError[size];
        }
    };
    public final String errorCode;

    public InvalidTargetFolderError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidTargetFolderError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Built from the same field equals compares, so two equal errors give the same hash.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Needs the exact class and a matching code; an InvalidSourceFolderError with the same
        // code returns false.
        return other instanceof InvalidTargetFolderError && Intrinsics.areEqual(this.errorCode, ((InvalidTargetFolderError) other).errorCode);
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
