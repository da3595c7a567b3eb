/*
 * Holds the code text of a disk-write error answer so it can be compared, printed and passed
 * between Android components in a Parcel. The parcel carries only that one string: writeToParcel
 * writes it and CREATOR reads it back in the same order.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "disk write" (see ResponseParser); keeps the code text it answered.
 */
public final class DiskWriteError extends ParcelableError {
    /**
     * Rebuilds an error from the single string that writeToParcel stored, so the two methods must
     * stay in step.
     */
    public static final Parcelable.Creator<DiskWriteError> CREATOR = new Parcelable.Creator<DiskWriteError>() {
        @Override
        public DiskWriteError createFromParcel(Parcel parcel) {
            return new DiskWriteError(parcel.readString());
        }

        @Override
        public DiskWriteError[] newArray(int size) {
            return new DiskWriteError[size];
        }
    };
    public final String errorCode;

    public DiskWriteError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "DiskWriteError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // The hash comes from the code alone, which matches equals.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another DiskWriteError with an equal code matches. areEqual also counts two null
        // codes as equal.
        return other instanceof DiskWriteError && Intrinsics.areEqual(this.errorCode, ((DiskWriteError) other).errorCode);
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
