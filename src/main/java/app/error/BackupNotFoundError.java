/*
 * Holds the backup-not-found code text as a Parcelable, value-compared error; parceling writes and
 * reads that text only, and equals, hashCode and toString derive from it.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "backup not found" (see ResponseParser); keeps the code text it answered.
 */
public final class BackupNotFoundError extends ParcelableError {
    /**
     * Unparceling builds a new instance through the public constructor from one readString,
     * mirroring writeToParcel.
     */
    public static final Parcelable.Creator<BackupNotFoundError> CREATOR = new Parcelable.Creator<BackupNotFoundError>() {
        @Override
        public BackupNotFoundError createFromParcel(Parcel parcel) {
            return new BackupNotFoundError(parcel.readString());
        }

        @Override
        public BackupNotFoundError[] newArray(int size) {
            return new BackupNotFoundError[size];
        }
    };
    /**
     * Read-only after construction and exposed to callers; it is the key for every comparison the
     * class makes.
     */
    public final String errorCode;

    public BackupNotFoundError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "BackupNotFoundError(errorCode=" + this.errorCode + ")";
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
        return other instanceof BackupNotFoundError && Intrinsics.areEqual(this.errorCode, ((BackupNotFoundError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero: the content holds nothing, such as a file descriptor, that needs a special
        // marshalling flag.
        return 0;
    }
}
