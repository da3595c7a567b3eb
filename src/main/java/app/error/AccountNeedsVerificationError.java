/*
 * Models the account-needs-verification answer as an immutable error keyed by its code text;
 * writeToParcel and CREATOR move that single string across a Parcel, and equality and hashing are
 * defined on it so a restored copy matches the original.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "account needs verification" (see ResponseParser); keeps the code text it answered.
 */
public final class AccountNeedsVerificationError extends ParcelableError {
    public static final Parcelable.Creator<AccountNeedsVerificationError> CREATOR = new Parcelable.Creator<AccountNeedsVerificationError>() {
        @Override
        public AccountNeedsVerificationError createFromParcel(Parcel parcel) {
            // Goes through the public constructor, so the restored instance also passes the code
            // on to ParcelableError as a fresh one would.
            return new AccountNeedsVerificationError(parcel.readString());
        }

        @Override
        public AccountNeedsVerificationError[] newArray(int size) {
            return new AccountNeedsVerificationError[size];
        }
    };
    public final String errorCode;

    public AccountNeedsVerificationError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "AccountNeedsVerificationError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal codes give equal hashes, so this error works as a map key
        // or set member.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AccountNeedsVerificationError && Intrinsics.areEqual(this.errorCode, ((AccountNeedsVerificationError) other).errorCode);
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
