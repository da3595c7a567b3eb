/*
 * Carries one error code string inside a Parcelable, so the error can be written to a Parcel and
 * read back with the same code; its equals, hashCode and toString use only that code.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "requires move" (see ResponseParser); keeps the code text it answered.
 */
public final class RequiresMoveError extends ParcelableError {
    /**
     * Reads the single string that writeToParcel wrote, which requires the same order on both
     * sides.
     */
    public static final Parcelable.Creator<RequiresMoveError> CREATOR = new Parcelable.Creator<RequiresMoveError>() {
        @Override
        public RequiresMoveError createFromParcel(Parcel parcel) {
            return new RequiresMoveError(parcel.readString());
        }

        @Override
        public RequiresMoveError[] newArray(int size) {
            return new RequiresMoveError[size];
        }
    };
    public final String errorCode;

    public RequiresMoveError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "RequiresMoveError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Built from the same field equals compares, so equal errors always hash the same.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares codes with null-tolerant areEqual, and only against another RequiresMoveError,
        // so a RequiresCopyError with the same code returns false.
        return other instanceof RequiresMoveError && Intrinsics.areEqual(this.errorCode, ((RequiresMoveError) other).errorCode);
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
