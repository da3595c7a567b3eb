/*
 * Carries one server error code as a value that survives a Parcel round trip: writeToParcel writes
 * only errorCode and CREATOR reads it back through the one-string constructor, so two instances
 * equal by code before parceling stay equal after.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "access denied" (see ResponseParser); keeps the code text it answered.
 */
public final class AccessDeniedError extends ParcelableError {
    public static final Parcelable.Creator<AccessDeniedError> CREATOR = new Parcelable.Creator<AccessDeniedError>() {
        @Override
        public AccessDeniedError createFromParcel(Parcel parcel) {
            // Reads the single string that writeToParcel wrote; a field added to the parcel must
            // be read here in the same order.
            return new AccessDeniedError(parcel.readString());
        }

        @Override
        public AccessDeniedError[] newArray(int size) {
            return new AccessDeniedError[size];
        }
    };
    public final String errorCode;

    public AccessDeniedError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "AccessDeniedError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes on errorCode alone, matching equals, so instances with the same code land
        // together in hash sets and maps.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AccessDeniedError && Intrinsics.areEqual(this.errorCode, ((AccessDeniedError) other).errorCode);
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
