/*
 * Holds one error code string and makes it Parcelable, so the error can pass through a Parcel and
 * be rebuilt with that code; equality, hashing and the text form depend only on the code.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "requires rename" (see ResponseParser); keeps the code text it answered.
 */
public final class RequiresRenameError extends ParcelableError {
    /**
     * Rebuilds the error from the one string written by writeToParcel; any added field needs
     * matching reads and writes in the same order.
     */
    public static final Parcelable.Creator<RequiresRenameError> CREATOR = new Parcelable.Creator<RequiresRenameError>() {
        @Override
        public RequiresRenameError createFromParcel(Parcel parcel) {
            return new RequiresRenameError(parcel.readString());
        }

        @Override
        public RequiresRenameError[] newArray(int size) {
            return new RequiresRenameError[size];
        }
    };
    public final String errorCode;

    public RequiresRenameError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "RequiresRenameError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the field that equals compares, so two equal errors give one hash.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another RequiresRenameError with a matching code; areEqual also lets two
        // null codes match.
        return other instanceof RequiresRenameError && Intrinsics.areEqual(this.errorCode, ((RequiresRenameError) other).errorCode);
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
