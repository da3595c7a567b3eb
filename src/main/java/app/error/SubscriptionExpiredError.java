/*
 * Moves one error code string through an Android Parcel. The only parcel content is the code,
 * written by writeToParcel and read back in CREATOR. The write and the read must therefore keep
 * the same single-string layout.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "subscription expired" (see ResponseParser); keeps the code text it answered.
 */
public final class SubscriptionExpiredError extends ParcelableError {
    public static final Parcelable.Creator<SubscriptionExpiredError> CREATOR = new Parcelable.Creator<SubscriptionExpiredError>() {
        @Override
        public SubscriptionExpiredError createFromParcel(Parcel parcel) {
            // Reads back the one string written by writeToParcel; a null code stays null.
            return new SubscriptionExpiredError(parcel.readString());
        }

        @Override
        public SubscriptionExpiredError[] newArray(int size) {
            return new SubscriptionExpiredError[size];
        }
    };
    public final String errorCode;

    public SubscriptionExpiredError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "SubscriptionExpiredError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Depends only on the code, as equals does; a null code throws NullPointerException here.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SubscriptionExpiredError && Intrinsics.areEqual(this.errorCode, ((SubscriptionExpiredError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero: nothing in the parcel is a file descriptor.
        return 0;
    }
}
