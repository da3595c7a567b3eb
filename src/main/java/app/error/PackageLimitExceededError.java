/*
 * Stores one error code string and implements Parcelable, so the error can pass through a Parcel
 * and come back with that code; equality, hashing and the text form look only at the code.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "package limit exceeded" (see ResponseParser); keeps the code text it answered.
 */
public final class PackageLimitExceededError extends ParcelableError {
    /**
     * Reads the one string that writeToParcel wrote; the two methods must agree on the number and
     * order of values.
     */
    public static final Parcelable.Creator<PackageLimitExceededError> CREATOR = new Parcelable.Creator<PackageLimitExceededError>() {
        @Override
        public PackageLimitExceededError createFromParcel(Parcel parcel) {
            return new PackageLimitExceededError(parcel.readString());
        }

        @Override
        public PackageLimitExceededError[] newArray(int size) {
            return new PackageLimitExceededError[size];
        }
    };
    public final String errorCode;

    public PackageLimitExceededError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "PackageLimitExceededError(errorCode=" + this.errorCode + ")";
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
        // Needs the exact class and matching codes; MaxVersionsLimitReachedError with the same
        // code is not equal.
        return other instanceof PackageLimitExceededError && Intrinsics.areEqual(this.errorCode, ((PackageLimitExceededError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Throws if parcel is null, reporting it under the name dest; flags are ignored.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
