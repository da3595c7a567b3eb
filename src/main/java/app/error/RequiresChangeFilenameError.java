/*
 * Carries one error code string as a Parcelable, so the error can be flattened into a Parcel and
 * rebuilt with the same code; equals, hashCode and toString are taken from that code only.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "requires change filename" (see ResponseParser); keeps the code text it answered.
 */
public final class RequiresChangeFilenameError extends ParcelableError {
    /**
     * Mirrors writeToParcel, which writes a single string; both sides must keep the same order
     * whenever a value is added.
     */
    public static final Parcelable.Creator<RequiresChangeFilenameError> CREATOR = new Parcelable.Creator<RequiresChangeFilenameError>() {
        @Override
        public RequiresChangeFilenameError createFromParcel(Parcel parcel) {
            return new RequiresChangeFilenameError(parcel.readString());
        }

        @Override
        public RequiresChangeFilenameError[] newArray(int size) {
            return new RequiresChangeFilenameError[size];
        }
    };
    public final String errorCode;

    public RequiresChangeFilenameError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "RequiresChangeFilenameError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, so errors that are equal also hash equally.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another RequiresChangeFilenameError with a matching code; because areEqual
        // accepts null, two null codes also match.
        return other instanceof RequiresChangeFilenameError && Intrinsics.areEqual(this.errorCode, ((RequiresChangeFilenameError) other).errorCode);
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
