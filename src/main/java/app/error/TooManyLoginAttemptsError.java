/*
 * Carries one error code string across an Android Parcel. writeToParcel stores the code as the
 * only string, and CREATOR reads the same string back into a fresh instance. The write and the
 * read must keep matching layouts.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "too many login attempts" (see ResponseParser); keeps the code text it answered.
 */
public final class TooManyLoginAttemptsError extends ParcelableError {
    public static final Parcelable.Creator<TooManyLoginAttemptsError> CREATOR = new Parcelable.Creator<TooManyLoginAttemptsError>() {
        @Override
        public TooManyLoginAttemptsError createFromParcel(Parcel parcel) {
            // Rebuilds the error from the one string written by writeToParcel; a null code is kept
            // as null.
            return new TooManyLoginAttemptsError(parcel.readString());
        }

        @Override
        public TooManyLoginAttemptsError[] newArray(int size) {
            return new TooManyLoginAttemptsError[size];
        }
    };
    public final String errorCode;

    public TooManyLoginAttemptsError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "TooManyLoginAttemptsError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Built from the code only, consistent with equals; a null code throws
        // NullPointerException.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TooManyLoginAttemptsError && Intrinsics.areEqual(this.errorCode, ((TooManyLoginAttemptsError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }
}
