/*
 * Wraps the code text of an invalid-folder answer and gives it value equality and Parcel support.
 * The parcel holds only that code, so CREATOR rebuilds an equal instance from the one string that
 * writeToParcel wrote.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "invalid folder" (see ResponseParser); keeps the code text it answered.
 */
public final class InvalidFolderError extends ParcelableError {
    public static final Parcelable.Creator<InvalidFolderError> CREATOR = new Parcelable.Creator<InvalidFolderError>() {
        @Override
        public InvalidFolderError createFromParcel(Parcel parcel) {
            // Reads back the single code string and passes it to the constructor.
            return new InvalidFolderError(parcel.readString());
        }

        @Override
        public InvalidFolderError[] newArray(int size) {
            return new InvalidFolderError[size];
        }
    };
    public final String errorCode;

    public InvalidFolderError(String errorCode) {
        super(errorCode);
        // errorCode stores the same value that was given to the base class.
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidFolderError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the code alone, the same field that equals compares.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check keeps errors of other classes from matching, even when the code
        // text is the same.
        return other instanceof InvalidFolderError && Intrinsics.areEqual(this.errorCode, ((InvalidFolderError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws, under the name dest, if the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
