/*
 * Wraps one error code string so it can travel in an Android Parcel. writeToParcel puts the code
 * in as the only string, and CREATOR takes it out into a new instance. Any change to one side must
 * be made on the other as well.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "subscription full" (see ResponseParser); keeps the code text it answered.
 */
public final class SubscriptionFullError extends ParcelableError {
    public static final Parcelable.Creator<SubscriptionFullError> CREATOR = new Parcelable.Creator<SubscriptionFullError>() {
        @Override
        public SubscriptionFullError createFromParcel(Parcel parcel) {
            // Takes the single string that writeToParcel wrote; a null code is kept as null.
            return new SubscriptionFullError(parcel.readString());
        }

        @Override
        public SubscriptionFullError[] newArray(int size) {
            return new SubscriptionFullError[size];
        }
    };
    public final String errorCode;

    public SubscriptionFullError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "SubscriptionFullError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the code alone, consistent with equals; a null code throws NullPointerException.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SubscriptionFullError && Intrinsics.areEqual(this.errorCode, ((SubscriptionFullError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }
}
