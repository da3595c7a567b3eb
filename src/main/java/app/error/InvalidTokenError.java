/*
 * Carries one error code string as a Parcelable value, so the error can be written to a Parcel and
 * read back unchanged; equals, hashCode and toString are derived from that code only.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid token" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidTokenError extends ParcelableError {
    /**
     * Reads the one string that writeToParcel writes, so the reading and writing sides must keep
     * the same order of values.
     */
    public static final Parcelable.Creator<InvalidTokenError> CREATOR = new Parcelable.Creator<InvalidTokenError>() {
        @Override
        public InvalidTokenError createFromParcel(Parcel parcel) {
            return new InvalidTokenError(parcel.readString());
        }

        @Override
        public InvalidTokenError[] newArray(int size) {
            return new InvalidTokenError[size];
        }
    };
    public final String errorCode;

    public InvalidTokenError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidTokenError(errorCode=" + this.errorCode + ")";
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
        // Compares codes with areEqual, which accepts null, and only against another
        // InvalidTokenError.
        return other instanceof InvalidTokenError && Intrinsics.areEqual(this.errorCode, ((InvalidTokenError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The code is the whole parceled state, so a rebuilt error equals the one written.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
