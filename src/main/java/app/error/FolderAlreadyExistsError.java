/*
 * Represents a folder-already-exists answer by the code text it came with. The class defines
 * equality, hashing and a one-string Parcel format for that code. CREATOR and writeToParcel are
 * the two halves of the format and must agree on the order of fields.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "folder already exists" (see ResponseParser); keeps the code text it answered.
 */
public final class FolderAlreadyExistsError extends ParcelableError {
    public static final Parcelable.Creator<FolderAlreadyExistsError> CREATOR = new Parcelable.Creator<FolderAlreadyExistsError>() {
        @Override
        public FolderAlreadyExistsError createFromParcel(Parcel parcel) {
            // Builds a new error from the string that writeToParcel put first in the parcel.
            return new FolderAlreadyExistsError(parcel.readString());
        }

        @Override
        public FolderAlreadyExistsError[] newArray(int size) {
            return new FolderAlreadyExistsError[size];
        }
    };
    public final String errorCode;

    public FolderAlreadyExistsError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "FolderAlreadyExistsError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // The hash depends only on errorCode, so two errors with the same code land in the same
        // bucket and compare as equal.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FolderAlreadyExistsError && Intrinsics.areEqual(this.errorCode, ((FolderAlreadyExistsError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Rejects a null destination parcel before writing. The flags argument is ignored.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
