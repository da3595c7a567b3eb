/*
 * Holds one error code string and makes it Parcelable, so the error can pass through a Parcel and
 * come back with the same code; equality, hashing and toString depend on that code alone.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid item name" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidItemNameError extends ParcelableError {
    /**
     * Reads back the single string that writeToParcel writes, so the two must keep the same count
     * and order of values.
     */
    public static final Parcelable.Creator<InvalidItemNameError> CREATOR = new Parcelable.Creator<InvalidItemNameError>() {
        @Override
        public InvalidItemNameError createFromParcel(Parcel parcel) {
            return new InvalidItemNameError(parcel.readString());
        }

        @Override
        public InvalidItemNameError[] newArray(int size) {
            return new InvalidItemNameError[size];
        }
    };
    public final String errorCode;

    public InvalidItemNameError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidItemNameError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, so errors that are equal also hash alike.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another InvalidItemNameError with a matching code; areEqual tolerates
        // null, so two null codes match.
        return other instanceof InvalidItemNameError && Intrinsics.areEqual(this.errorCode, ((InvalidItemNameError) other).errorCode);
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
