/*
 * Holds the batch-upload server code text as a Parcelable error whose value is that text;
 * writeToParcel and CREATOR pass it through a Parcel, and equals and hashCode compare it.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "batch upload" (see ResponseParser); keeps the code text it answered.
 */
public final class BatchUploadError extends ParcelableError {
    public static final Parcelable.Creator<BatchUploadError> CREATOR = new Parcelable.Creator<BatchUploadError>() {
        @Override
        public BatchUploadError createFromParcel(Parcel parcel) {
            return new BatchUploadError(parcel.readString());
        }

        @Override
        public BatchUploadError[] newArray(int size) {
            return new BatchUploadError[size];
        }
    };
    public final String errorCode;

    /**
     * Creating one from code text C stores C here and hands the same C to ParcelableError.
     */
    public BatchUploadError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "BatchUploadError(errorCode=" + this.errorCode + ")";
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
        // Does not equal a BatchUploadAuthError with the same text, since the type test is against
        // this final class only.
        return other instanceof BatchUploadError && Intrinsics.areEqual(this.errorCode, ((BatchUploadError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // No file descriptors in the contents, so zero.
        return 0;
    }
}
