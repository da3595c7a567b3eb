/*
 * Stores one error code string as a Parcelable value, so the error can move through a Parcel and
 * come back with that code; equality, hashing and toString rest on the code alone.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "requires copy" (see ResponseParser); keeps the code text it answered.
 */
public final class RequiresCopyError extends ParcelableError {
    /**
     * Restores the error from the one string that writeToParcel writes; both methods must keep the
     * same number and order of values.
     */
    public static final Parcelable.Creator<RequiresCopyError> CREATOR = new Parcelable.Creator<RequiresCopyError>() {
        @Override
        public RequiresCopyError createFromParcel(Parcel parcel) {
            return new RequiresCopyError(parcel.readString());
        }

        @Override
        public RequiresCopyError[] newArray(int size) {
            return new RequiresCopyError[size];
        }
    };
    public final String errorCode;

    public RequiresCopyError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "RequiresCopyError(errorCode=" + this.errorCode + ")";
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
        // Equal only to another RequiresCopyError with a matching code; RequiresMoveError with the
        // same code is not equal.
        return other instanceof RequiresCopyError && Intrinsics.areEqual(this.errorCode, ((RequiresCopyError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Throws if parcel is null, naming it dest; otherwise the code is the only value written.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
