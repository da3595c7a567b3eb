/*
 * Carries one error code string through an Android Parcel so the error can cross process or
 * component boundaries. writeToParcel stores the code as its only string, and CREATOR reads that
 * same string back into a new instance, so the two must stay in step.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "source folder not found" (see ResponseParser); keeps the code text it answered.
 */
public final class SourceFolderNotFoundError extends ParcelableError {
    /**
     * Rebuilds the error from the single string that writeToParcel wrote; a null code comes back
     * as null.
     */
    public static final Parcelable.Creator<SourceFolderNotFoundError> CREATOR = new Parcelable.Creator<SourceFolderNotFoundError>() {
        @Override
        public SourceFolderNotFoundError createFromParcel(Parcel parcel) {
            return new SourceFolderNotFoundError(parcel.readString());
        }

        @Override
        public SourceFolderNotFoundError[] newArray(int size) {
            return new SourceFolderNotFoundError[size];
        }
    };
    public final String errorCode;

    public SourceFolderNotFoundError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "SourceFolderNotFoundError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the code alone, matching equals; a null code makes this throw
        // NullPointerException.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SourceFolderNotFoundError && Intrinsics.areEqual(this.errorCode, ((SourceFolderNotFoundError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }
}
