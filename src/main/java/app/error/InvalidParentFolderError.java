/*
 * Keeps one error code string and implements Parcelable around it, so the error can be written to
 * a Parcel and rebuilt with that same code; equality, hashing and the text form rest on the code
 * only.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid parent folder" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidParentFolderError extends ParcelableError {
    /**
     * The one readString here pairs with the one writeString in writeToParcel; adding a field
     * means changing both in the same order.
     */
    public static final Parcelable.Creator<InvalidParentFolderError> CREATOR = new Parcelable.Creator<InvalidParentFolderError>() {
        @Override
        public InvalidParentFolderError createFromParcel(Parcel parcel) {
            return new InvalidParentFolderError(parcel.readString());
        }

        @Override
        public InvalidParentFolderError[] newArray(int size) {
            return new InvalidParentFolderError[size];
        }
    };
    public final String errorCode;

    public InvalidParentFolderError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidParentFolderError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the code directly, matching equals, so equal errors always share a hash.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // True only for another InvalidParentFolderError whose code matches, and areEqual lets two
        // null codes count as equal.
        return other instanceof InvalidParentFolderError && Intrinsics.areEqual(this.errorCode, ((InvalidParentFolderError) other).errorCode);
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
