/*
 * Wraps the backup-already-exists code text as a Parcelable error value: the text passes to
 * ParcelableError, is stored in errorCode, and alone decides parceling, equality, hashing and the
 * printed form.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "backup already exists" (see ResponseParser); keeps the code text it answered.
 */
public final class BackupAlreadyExistsError extends ParcelableError {
    public static final Parcelable.Creator<BackupAlreadyExistsError> CREATOR = new Parcelable.Creator<BackupAlreadyExistsError>() {
        @Override
        public BackupAlreadyExistsError createFromParcel(Parcel parcel) {
            // The order of reads must match writeToParcel's writes; at present that is one string
            // in and one out.
            return new BackupAlreadyExistsError(parcel.readString());
        }

        @Override
        public BackupAlreadyExistsError[] newArray(int size) {
            return new BackupAlreadyExistsError[size];
        }
    };
    public final String errorCode;

    public BackupAlreadyExistsError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "BackupAlreadyExistsError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to the string's own hash, in step with equals comparing the same text.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An instance of another error class with equal text is not equal, so codes from different
        // answers stay apart in sets.
        return other instanceof BackupAlreadyExistsError && Intrinsics.areEqual(this.errorCode, ((BackupAlreadyExistsError) other).errorCode);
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
