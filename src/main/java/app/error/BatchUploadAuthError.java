/*
 * Represents the batch-upload-auth server answer as a parcelable value keyed by its code text:
 * that text goes to ParcelableError, is the only parceled field, and decides equality and hashing.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "batch upload auth" (see ResponseParser); keeps the code text it answered.
 */
public final class BatchUploadAuthError extends ParcelableError {
    public static final Parcelable.Creator<BatchUploadAuthError> CREATOR = new Parcelable.Creator<BatchUploadAuthError>() {
        @Override
        public BatchUploadAuthError createFromParcel(Parcel parcel) {
            // A copy read here equals the instance written, since both carry the same text and
            // equals compares nothing else.
            return new BatchUploadAuthError(parcel.readString());
        }

        @Override
        public BatchUploadAuthError[] newArray(int size) {
            return new BatchUploadAuthError[size];
        }
    };
    public final String errorCode;

    public BatchUploadAuthError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "BatchUploadAuthError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only errorCode, so equal errors hash alike.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The reference check returns true for the same object without touching the code.
        return other instanceof BatchUploadAuthError && Intrinsics.areEqual(this.errorCode, ((BatchUploadAuthError) other).errorCode);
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
