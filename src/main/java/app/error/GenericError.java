package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An error answer that names no known error code (or a failed HTTP status): keeps the code text
 * it came with, empty when there is none.
 */
public final class GenericError extends ParcelableError {
    public static final Parcelable.Creator<GenericError> CREATOR = new Parcelable.Creator<GenericError>() {
        @Override
        public GenericError createFromParcel(Parcel parcel) {
            return new GenericError(parcel.readString());
        }

        @Override
        public GenericError[] newArray(int size) {
            return new GenericError[size];
        }
    };
    public final String errorCode;

    public GenericError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    /** Kotlin's default-argument form: bit 1 of the mask leaves the code empty. */
    public GenericError(String errorCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : errorCode);
    }

    @Override
    public final String toString() {
        return "GenericError(errorCode=" + this.errorCode + ")";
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
        return other instanceof GenericError && Intrinsics.areEqual(this.errorCode, ((GenericError) other).errorCode);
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
