/*
 * Holds the account-disabled code text as a parcelable error: writeToParcel sends errorCode alone
 * and CREATOR restores it with the one-argument constructor, while equals and hashCode compare by
 * that text.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "account disabled" (see ResponseParser); keeps the code text it answered.
 */
public final class AccountDisabledError extends ParcelableError {
    public static final Parcelable.Creator<AccountDisabledError> CREATOR = new Parcelable.Creator<AccountDisabledError>() {
        @Override
        public AccountDisabledError createFromParcel(Parcel parcel) {
            return new AccountDisabledError(parcel.readString());
        }

        @Override
        public AccountDisabledError[] newArray(int size) {
            // Gives Parcel an empty typed array of the requested length; its slots start out null.
            return new AccountDisabledError[size];
        }
    };
    public final String errorCode;

    public AccountDisabledError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "AccountDisabledError(errorCode=" + this.errorCode + ")";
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
        // Intrinsics.areEqual treats two null codes as equal instead of throwing.
        return other instanceof AccountDisabledError && Intrinsics.areEqual(this.errorCode, ((AccountDisabledError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes only errorCode; CREATOR's one readString must stay in step with this.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
