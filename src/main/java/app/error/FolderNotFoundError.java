/*
 * Keeps the code text of a folder-not-found answer. It supports value equality on that code and
 * Parcel transfer of the same single string. An instance that is written to a parcel and read back
 * through CREATOR equals the original.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "folder not found" (see ResponseParser); keeps the code text it answered.
 */
public final class FolderNotFoundError extends ParcelableError {
    public static final Parcelable.Creator<FolderNotFoundError> CREATOR = new Parcelable.Creator<FolderNotFoundError>() {
        @Override
        public FolderNotFoundError createFromParcel(Parcel parcel) {
            // The one string read here is the only field that writeToParcel wrote.
            return new FolderNotFoundError(parcel.readString());
        }

        @Override
        public FolderNotFoundError[] newArray(int size) {
            // Gives back an array of nulls with the requested size, which the Parcelable contract
            // asks for.
            return new FolderNotFoundError[size];
        }
    };
    public final String errorCode;

    public FolderNotFoundError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        // Output follows the ClassName(field=value) form, for example
        // FolderNotFoundError(errorCode=X).
        return "FolderNotFoundError(errorCode=" + this.errorCode + ")";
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
        // Errors of other types never match, even when they share the same code text.
        return other instanceof FolderNotFoundError && Intrinsics.areEqual(this.errorCode, ((FolderNotFoundError) other).errorCode);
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
