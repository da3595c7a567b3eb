/*
 * Sends one error code string through an Android Parcel and rebuilds it on the other side.
 * writeToParcel writes the code as the only entry, and CREATOR reads exactly that entry back. The
 * two methods must agree on this one-string layout.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "subscription inactive" (see ResponseParser); keeps the code text it answered.
 */
public final class SubscriptionInactiveError extends ParcelableError {
    public static final Parcelable.Creator<SubscriptionInactiveError> CREATOR = new Parcelable.Creator<SubscriptionInactiveError>() {
        @Override
        public SubscriptionInactiveError createFromParcel(Parcel parcel) {
            // Restores the error from the one string that writeToParcel stored; a null code
            // remains null.
            return new SubscriptionInactiveError(parcel.readString());
        }

        @Override
        public SubscriptionInactiveError[] newArray(int size) {
            return new SubscriptionInactiveError[size];
        }
    };
    public final String errorCode;

    public SubscriptionInactiveError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "SubscriptionInactiveError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Only the code feeds the hash, in line with equals; a null code throws
        // NullPointerException.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SubscriptionInactiveError && Intrinsics.areEqual(this.errorCode, ((SubscriptionInactiveError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }
}
