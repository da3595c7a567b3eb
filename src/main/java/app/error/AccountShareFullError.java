/*
 * Keeps the account-share-full code text in a Parcelable error whose identity is that text: it is
 * the one value written to and read from a Parcel, hashed, compared and printed.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "account share full" (see ResponseParser); keeps the code text it answered.
 */
public final class AccountShareFullError extends ParcelableError {
    /**
     * Parcel finds this static field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<AccountShareFullError> CREATOR = new Parcelable.Creator<AccountShareFullError>() {
        @Override
        public AccountShareFullError createFromParcel(Parcel parcel) {
            return new AccountShareFullError(parcel.readString());
        }

        @Override
        public AccountShareFullError[] newArray(int size) {
            return new AccountShareFullError[size];
        }
    };
    public final String errorCode;

    public AccountShareFullError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "AccountShareFullError(errorCode=" + this.errorCode + ")";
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
        return other instanceof AccountShareFullError && Intrinsics.areEqual(this.errorCode, ((AccountShareFullError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // One string is the whole parcel format; flags are not consulted because nothing written
        // depends on the write context.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }
}
