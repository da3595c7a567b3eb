/*
 * Keeps the code text of an insufficient-privileges answer. The class gives value equality on that
 * code and a Parcel format of exactly one string. CREATOR reads that string back, so the read and
 * the write must change together if more data is ever parcelled.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "insufficient privileges" (see ResponseParser); keeps the code text it answered.
 */
public final class InsufficientPrivilegesError extends ParcelableError {
    public static final Parcelable.Creator<InsufficientPrivilegesError> CREATOR = new Parcelable.Creator<InsufficientPrivilegesError>() {
        @Override
        public InsufficientPrivilegesError createFromParcel(Parcel parcel) {
            // Reads the code that writeToParcel stored. No other field is in the parcel.
            return new InsufficientPrivilegesError(parcel.readString());
        }

        @Override
        public InsufficientPrivilegesError[] newArray(int size) {
            // Parcelable array factory; the returned slots are all null.
            return new InsufficientPrivilegesError[size];
        }
    };
    public final String errorCode;

    public InsufficientPrivilegesError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        // Prints as InsufficientPrivilegesError(errorCode=X), with X the stored code.
        return "InsufficientPrivilegesError(errorCode=" + this.errorCode + ")";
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
        // Only another InsufficientPrivilegesError with an equal code counts as equal. areEqual
        // also tolerates null codes.
        return other instanceof InsufficientPrivilegesError && Intrinsics.areEqual(this.errorCode, ((InsufficientPrivilegesError) other).errorCode);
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
