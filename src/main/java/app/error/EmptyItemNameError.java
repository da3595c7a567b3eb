/*
 * Wraps the code text of an empty-item-name error answer. The wrapper has equals and hashCode
 * based on that code and can travel through a Parcel as a single string.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "empty item name" (see ResponseParser); keeps the code text it answered.
 */
public final class EmptyItemNameError extends ParcelableError {
    /**
     * Unparcels by reading the one string written in writeToParcel and passing it to the
     * constructor.
     */
    public static final Parcelable.Creator<EmptyItemNameError> CREATOR = new Parcelable.Creator<EmptyItemNameError>() {
        @Override
        public EmptyItemNameError createFromParcel(Parcel parcel) {
            return new EmptyItemNameError(parcel.readString());
        }

        @Override
        public EmptyItemNameError[] newArray(int size) {
            return new EmptyItemNameError[size];
        }
    };
    public final String errorCode;

    public EmptyItemNameError(String errorCode) {
        // The same code is handed to ParcelableError as well as kept in the public field below.
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "EmptyItemNameError(errorCode=" + this.errorCode + ")";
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
        return other instanceof EmptyItemNameError && Intrinsics.areEqual(this.errorCode, ((EmptyItemNameError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws, with the parameter name dest, when no parcel is given. The flags are not used
        // because only the code is written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }
}
