/*
 * Wraps the code text of a folder-operation error answer so that it can be compared, hashed and
 * sent through a Parcel. Only the code is stored in the parcel, so CREATOR rebuilds an equal
 * object from that one string.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "folder operation" (see ResponseParser); keeps the code text it answered.
 */
public final class FolderOperationError extends ParcelableError {
    public static final Parcelable.Creator<FolderOperationError> CREATOR = new Parcelable.Creator<FolderOperationError>() {
        @Override
        public FolderOperationError createFromParcel(Parcel parcel) {
            // The read must mirror the single writeString in writeToParcel.
            return new FolderOperationError(parcel.readString());
        }

        @Override
        public FolderOperationError[] newArray(int size) {
            return new FolderOperationError[size];
        }
    };
    public final String errorCode;

    public FolderOperationError(String errorCode) {
        super(errorCode);
        // The public field holds the same code that was passed to the ParcelableError constructor.
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "FolderOperationError(errorCode=" + this.errorCode + ")";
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
        // Both the type and the code text must match for two errors to be equal.
        return other instanceof FolderOperationError && Intrinsics.areEqual(this.errorCode, ((FolderOperationError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes only the code, so the flags make no difference to the output.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written, only a string.
        return 0;
    }
}
