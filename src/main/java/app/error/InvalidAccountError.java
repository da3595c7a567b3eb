/*
 * Represents an invalid-account answer by the code text the server sent back. The class supports
 * equals and hashCode on that code and Parcel transfer as one string. writeToParcel and CREATOR
 * share that format, so an instance sent across comes back equal.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid account" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidAccountError extends ParcelableError {
    public static final Parcelable.Creator<InvalidAccountError> CREATOR = new Parcelable.Creator<InvalidAccountError>() {
        @Override
        public InvalidAccountError createFromParcel(Parcel parcel) {
            // Unpacks the error by passing the single parcelled string to the constructor.
            return new InvalidAccountError(parcel.readString());
        }

        @Override
        public InvalidAccountError[] newArray(int size) {
            return new InvalidAccountError[size];
        }
    };
    public final String errorCode;

    public InvalidAccountError(String errorCode) {
        super(errorCode);
        // errorCode keeps the same value that was given to the base class.
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidAccountError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // The hash follows errorCode only, in step with equals.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InvalidAccountError && Intrinsics.areEqual(this.errorCode, ((InvalidAccountError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The flags are ignored. Only the code string is written.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because there is no file descriptor in the parcelled data.
        return 0;
    }
}
