/*
 * Wraps one error code string in a Parcelable, so the error can be sent through a Parcel and
 * rebuilt with the same code; equals, hashCode and toString consider only that code.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "requires change mtime" (see ResponseParser); keeps the code text it answered.
 */
public final class RequiresChangeMtimeError extends ParcelableError {
    /**
     * Pairs with writeToParcel: one string is written and that same string is read back here, in
     * the same order.
     */
    public static final Parcelable.Creator<RequiresChangeMtimeError> CREATOR = new Parcelable.Creator<RequiresChangeMtimeError>() {
        @Override
        public RequiresChangeMtimeError createFromParcel(Parcel parcel) {
            return new RequiresChangeMtimeError(parcel.readString());
        }

        @Override
        public RequiresChangeMtimeError[] newArray(int size) {
            return new RequiresChangeMtimeError[size];
        }
    };
    public final String errorCode;

    public RequiresChangeMtimeError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "RequiresChangeMtimeError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the field that equals compares, so equal errors share one hash.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Needs the exact class and a matching code, compared with areEqual, which also treats two
        // null codes as equal.
        return other instanceof RequiresChangeMtimeError && Intrinsics.areEqual(this.errorCode, ((RequiresChangeMtimeError) other).errorCode);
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
