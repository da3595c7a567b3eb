/*
 * Wraps one error code string in a Parcelable value, so the error survives being written to a
 * Parcel and read back; equals, hashCode and toString look only at that code.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid params" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidParamsError extends ParcelableError {
    /**
     * Rebuilds the error from the one string that writeToParcel wrote; both sides must read and
     * write values in the same order.
     */
    public static final Parcelable.Creator<InvalidParamsError> CREATOR = new Parcelable.Creator<InvalidParamsError>() {
        @Override
        public InvalidParamsError createFromParcel(Parcel parcel) {
            return new InvalidParamsError(parcel.readString());
        }

        @Override
        public InvalidParamsError[] newArray(int size) {
            return new InvalidParamsError[size];
        }
    };
    public final String errorCode;

    public InvalidParamsError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidParamsError(errorCode=" + this.errorCode + ")";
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
        // Requires the exact class plus a matching code, so an InvalidTokenError carrying the same
        // text is not equal.
        return other instanceof InvalidParamsError && Intrinsics.areEqual(this.errorCode, ((InvalidParamsError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The code is the only value written; flags play no part.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
