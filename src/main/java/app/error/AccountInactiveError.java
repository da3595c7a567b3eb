/*
 * Represents the account-inactive server answer as a value keyed by its code text that can cross a
 * Parcel: the text is written alone, read back alone into a new instance, and is what equals,
 * hashCode and toString use.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "account inactive" (see ResponseParser); keeps the code text it answered.
 */
public final class AccountInactiveError extends ParcelableError {
    public static final Parcelable.Creator<AccountInactiveError> CREATOR = new Parcelable.Creator<AccountInactiveError>() {
        @Override
        public AccountInactiveError createFromParcel(Parcel parcel) {
            // Round trip: an error with code C is written as the one string C and comes back as a
            // new instance equal to the first.
            return new AccountInactiveError(parcel.readString());
        }

        @Override
        public AccountInactiveError[] newArray(int size) {
            return new AccountInactiveError[size];
        }
    };
    public final String errorCode;

    public AccountInactiveError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        // Renders as AccountInactiveError(errorCode=...) with the raw text, in the style of a
        // Kotlin data class.
        return "AccountInactiveError(errorCode=" + this.errorCode + ")";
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
        return other instanceof AccountInactiveError && Intrinsics.areEqual(this.errorCode, ((AccountInactiveError) other).errorCode);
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
