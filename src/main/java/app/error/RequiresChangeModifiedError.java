/*
 * Keeps one error code string and makes the error Parcelable, so it can be written to a Parcel and
 * restored with that code; its equality, hashing and text form depend only on the code.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "requires change modified" (see ResponseParser); keeps the code text it answered.
 */
public final class RequiresChangeModifiedError extends ParcelableError {
    /**
     * Reads the single string that writeToParcel writes, so the reads and writes must agree in
     * count and order.
     */
    public static final Parcelable.Creator<RequiresChangeModifiedError> CREATOR = new Parcelable.Creator<RequiresChangeModifiedError>() {
        @Override
        public RequiresChangeModifiedError createFromParcel(Parcel parcel) {
            return new RequiresChangeModifiedError(parcel.readString());
        }

        @Override
        public RequiresChangeModifiedError[] newArray(int size) {
            return new RequiresChangeModifiedError[size];
        }
    };
    public final String errorCode;

    public RequiresChangeModifiedError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "RequiresChangeModifiedError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, so two equal errors always hash alike.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // True only for another RequiresChangeModifiedError whose code matches;
        // RequiresChangeMtimeError with the same code returns false.
        return other instanceof RequiresChangeModifiedError && Intrinsics.areEqual(this.errorCode, ((RequiresChangeModifiedError) other).errorCode);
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
