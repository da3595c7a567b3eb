/*
 * Lets one error code string pass through an Android Parcel. The code is the only thing
 * writeToParcel writes, and CREATOR reads that string back to build a new instance. Reading and
 * writing must therefore change together.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "target folder not found" (see ResponseParser); keeps the code text it answered.
 */
public final class TargetFolderNotFoundError extends ParcelableError {
    public static final Parcelable.Creator<TargetFolderNotFoundError> CREATOR = new Parcelable.Creator<TargetFolderNotFoundError>() {
        @Override
        public TargetFolderNotFoundError createFromParcel(Parcel parcel) {
            // Reads the single string that writeToParcel wrote into a new instance; a null code
            // stays null.
            return new TargetFolderNotFoundError(parcel.readString());
        }

        @Override
        public TargetFolderNotFoundError[] newArray(int size) {
            return new TargetFolderNotFoundError[size];
        }
    };
    public final String errorCode;

    public TargetFolderNotFoundError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "TargetFolderNotFoundError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Depends on the code alone, like equals; a null code throws NullPointerException here.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TargetFolderNotFoundError && Intrinsics.areEqual(this.errorCode, ((TargetFolderNotFoundError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors are in the parcel.
        return 0;
    }
}
