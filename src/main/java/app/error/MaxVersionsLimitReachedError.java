/*
 * Wraps one error code string in a Parcelable, so the error can be written to a Parcel and
 * restored with that same code; its equals, hashCode and toString all depend only on the code.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "max versions limit reached" (see ResponseParser); keeps the code text it answered.
 */
public final class MaxVersionsLimitReachedError extends ParcelableError {
    /**
     * Restores the error from the one string written by writeToParcel; any new field needs
     * matching reads and writes in the same order.
     */
    public static final Parcelable.Creator<MaxVersionsLimitReachedError> CREATOR = new Parcelable.Creator<MaxVersionsLimitReachedError>() {
        @Override
        public MaxVersionsLimitReachedError createFromParcel(Parcel parcel) {
            return new MaxVersionsLimitReachedError(parcel.readString());
        }

        @Override
        public MaxVersionsLimitReachedError[] newArray(int size) {
            return new MaxVersionsLimitReachedError[size];
        }
    };
    public final String errorCode;

    public MaxVersionsLimitReachedError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "MaxVersionsLimitReachedError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Based on the same field as equals, so two equal errors always produce one hash.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns false for other error classes, even with the same code, such as
        // PackageLimitExceededError; codes are compared with null-tolerant areEqual.
        return other instanceof MaxVersionsLimitReachedError && Intrinsics.areEqual(this.errorCode, ((MaxVersionsLimitReachedError) other).errorCode);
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
