/*
 * Holds one error code string in a Parcelable value, so the error survives being written to a
 * Parcel and read back; equality, hash and toString come from that code and nothing else.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "requires change hash" (see ResponseParser); keeps the code text it answered.
 */
public final class RequiresChangeHashError extends ParcelableError {
    /**
     * Rebuilds the error from the one string that writeToParcel put in the Parcel, which requires
     * the same order on both sides.
     */
    public static final Parcelable.Creator<RequiresChangeHashError> CREATOR = new Parcelable.Creator<RequiresChangeHashError>() {
        @Override
        public RequiresChangeHashError createFromParcel(Parcel parcel) {
            return new RequiresChangeHashError(parcel.readString());
        }

        @Override
        public RequiresChangeHashError[] newArray(int size) {
            return new RequiresChangeHashError[size];
        }
    };
    public final String errorCode;

    public RequiresChangeHashError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "RequiresChangeHashError(errorCode=" + this.errorCode + ")";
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
        // Codes are compared with null-tolerant areEqual, and only against
        // RequiresChangeHashError, so a sibling error class with the same code is not equal.
        return other instanceof RequiresChangeHashError && Intrinsics.areEqual(this.errorCode, ((RequiresChangeHashError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes only the code, which is all that createFromParcel reads back.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
