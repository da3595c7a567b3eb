/*
 * Carries the backup-path-taken code text as an error that can be parceled and compared: a Parcel
 * gets only that text and CREATOR restores it, and two instances are equal exactly when their
 * texts are.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "backup path taken" (see ResponseParser); keeps the code text it answered.
 */
public final class BackupPathTakenError extends ParcelableError {
    public static final Parcelable.Creator<BackupPathTakenError> CREATOR = new Parcelable.Creator<BackupPathTakenError>() {
        @Override
        public BackupPathTakenError createFromParcel(Parcel parcel) {
            return new BackupPathTakenError(parcel.readString());
        }

        @Override
        public BackupPathTakenError[] newArray(int size) {
            // Part of the Creator contract; Parcel calls it to size typed arrays before filling
            // them.
            return new BackupPathTakenError[size];
        }
    };
    public final String errorCode;

    public BackupPathTakenError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        // Example: code X prints as BackupPathTakenError(errorCode=X).
        return "BackupPathTakenError(errorCode=" + this.errorCode + ")";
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
        return other instanceof BackupPathTakenError && Intrinsics.areEqual(this.errorCode, ((BackupPathTakenError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Any field added here must be read in the same order in createFromParcel.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
