/*
 * Wraps the account-deleted code text in a Parcelable value class; equality, hashing and toString
 * read only errorCode, and parceling writes just that string, so a copy rebuilt by CREATOR equals
 * its source.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "account deleted" (see ResponseParser); keeps the code text it answered.
 */
public final class AccountDeletedError extends ParcelableError {
    public static final Parcelable.Creator<AccountDeletedError> CREATOR = new Parcelable.Creator<AccountDeletedError>() {
        @Override
        public AccountDeletedError createFromParcel(Parcel parcel) {
            return new AccountDeletedError(parcel.readString());
        }

        @Override
        public AccountDeletedError[] newArray(int size) {
            return new AccountDeletedError[size];
        }
    };
    /**
     * Public and final, so callers read the code directly; the constructor also hands it to
     * ParcelableError.
     */
    public final String errorCode;

    public AccountDeletedError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "AccountDeletedError(errorCode=" + this.errorCode + ")";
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
        // Instances of other error classes never match, even with the same code text, because the
        // type test is against this final class.
        return other instanceof AccountDeletedError && Intrinsics.areEqual(this.errorCode, ((AccountDeletedError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero, since only a string is written and no file descriptors.
        return 0;
    }
}
