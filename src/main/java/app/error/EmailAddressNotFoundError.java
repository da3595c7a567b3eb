/*
 * Keeps the code text of an "email address not found" answer, with value equality on that code and
 * Parcel support. writeToParcel stores exactly one string, and CREATOR restores the object by
 * reading that string back. Adding a field would mean changing both sides in the same order.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "email address not found" (see ResponseParser); keeps the code text it answered.
 */
public final class EmailAddressNotFoundError extends ParcelableError {
    public static final Parcelable.Creator<EmailAddressNotFoundError> CREATOR = new Parcelable.Creator<EmailAddressNotFoundError>() {
        @Override
        public EmailAddressNotFoundError createFromParcel(Parcel parcel) {
            // readString returns the next string in the parcel, which is the code written by
            // writeToParcel.
            return new EmailAddressNotFoundError(parcel.readString());
        }

        @Override
        public EmailAddressNotFoundError[] newArray(int size) {
            // Builds the empty typed array that the Parcelable contract asks for when unpacking
            // arrays of this error.
            return new EmailAddressNotFoundError[size];
        }
    };
    public final String errorCode;

    public EmailAddressNotFoundError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "EmailAddressNotFoundError(errorCode=" + this.errorCode + ")";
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
        // The instanceof check makes equality type-specific: an error of another class with the
        // same code text is not equal to this one.
        return other instanceof EmailAddressNotFoundError && Intrinsics.areEqual(this.errorCode, ((EmailAddressNotFoundError) other).errorCode);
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
