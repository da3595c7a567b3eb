/*
 * Holds the code text of an invalid-backup-folder answer. Equality and hashing depend only on that
 * code. The Parcel form is one string: writeToParcel writes it and CREATOR reads it back, so an
 * instance survives being passed between components and compares equal afterwards.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid backup folder" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidBackupFolderError extends ParcelableError {
    public static final Parcelable.Creator<InvalidBackupFolderError> CREATOR = new Parcelable.Creator<InvalidBackupFolderError>() {
        @Override
        public InvalidBackupFolderError createFromParcel(Parcel parcel) {
            // Rebuilds from the single parcelled string. The read order mirrors the write order.
            return new InvalidBackupFolderError(parcel.readString());
        }

        @Override
        public InvalidBackupFolderError[] newArray(int size) {
            return new InvalidBackupFolderError[size];
        }
    };
    public final String errorCode;

    public InvalidBackupFolderError(String errorCode) {
        // The code is handed to ParcelableError as well as stored in the public field.
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        // Prints as InvalidBackupFolderError(errorCode=X), with X the stored code.
        return "InvalidBackupFolderError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the code alone, matching the field compared in equals.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InvalidBackupFolderError && Intrinsics.areEqual(this.errorCode, ((InvalidBackupFolderError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the code is written, and the flags do not change the output.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
