/*
 * Turns the account-not-activated code text into a parcelable, comparable error value: the
 * constructor stores the text and passes it to ParcelableError, parceling carries only that text,
 * and equality ignores everything else.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "account not activated" (see ResponseParser); keeps the code text it answered.
 */
public final class AccountNotActivatedError extends ParcelableError {
    public static final Parcelable.Creator<AccountNotActivatedError> CREATOR = new Parcelable.Creator<AccountNotActivatedError>() {
        @Override
        public AccountNotActivatedError createFromParcel(Parcel parcel) {
            return new AccountNotActivatedError(parcel.readString());
        }

        @Override
        public AccountNotActivatedError[] newArray(int size) {
            return new AccountNotActivatedError[size];
        }
    };
    public final String errorCode;

    /**
     * Stores the same text that went to ParcelableError, so the field and the superclass start
     * from one value.
     */
    public AccountNotActivatedError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "AccountNotActivatedError(errorCode=" + this.errorCode + ")";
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
        // Two instances match when they are the same object, or both of this final class with
        // equal code text, including both null.
        return other instanceof AccountNotActivatedError && Intrinsics.areEqual(this.errorCode, ((AccountNotActivatedError) other).errorCode);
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
