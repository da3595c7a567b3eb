/*
 * Wraps one error code string for transport in an Android Parcel. writeToParcel writes the code as
 * its only string, and CREATOR reads that string back into a new instance. The two methods must
 * change together.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "user already exists" (see ResponseParser); keeps the code text it answered.
 */
public final class UserAlreadyExistsError extends ParcelableError {
    public static final Parcelable.Creator<UserAlreadyExistsError> CREATOR = new Parcelable.Creator<UserAlreadyExistsError>() {
        @Override
        public UserAlreadyExistsError createFromParcel(Parcel parcel) {
            // Takes the one string that writeToParcel wrote; a null code comes back as null.
            return new UserAlreadyExistsError(parcel.readString());
        }

        @Override
        public UserAlreadyExistsError[] newArray(int size) {
            return new UserAlreadyExistsError[size];
        }
    };
    public final String errorCode;

    public UserAlreadyExistsError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "UserAlreadyExistsError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Uses only the code, as equals does; a null code throws NullPointerException.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UserAlreadyExistsError && Intrinsics.areEqual(this.errorCode, ((UserAlreadyExistsError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }
}
