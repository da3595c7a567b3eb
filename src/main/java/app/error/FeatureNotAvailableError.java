/*
 * Carries the code text of a feature-not-available answer from the server. Two instances are equal
 * when their codes are equal, and the hash follows the same code. Parcelling writes and reads just
 * that code, so an object sent between components comes back equal to the one that was sent.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "feature not available" (see ResponseParser); keeps the code text it answered.
 */
public final class FeatureNotAvailableError extends ParcelableError {
    public static final Parcelable.Creator<FeatureNotAvailableError> CREATOR = new Parcelable.Creator<FeatureNotAvailableError>() {
        @Override
        public FeatureNotAvailableError createFromParcel(Parcel parcel) {
            // Reads back the code that writeToParcel wrote. If the order of writes changes, this
            // read must change with it.
            return new FeatureNotAvailableError(parcel.readString());
        }

        @Override
        public FeatureNotAvailableError[] newArray(int size) {
            return new FeatureNotAvailableError[size];
        }
    };
    public final String errorCode;

    public FeatureNotAvailableError(String errorCode) {
        // The code goes to the ParcelableError base as well as into errorCode.
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        // Prints in the form FeatureNotAvailableError(errorCode=X), where X is the stored code.
        return "FeatureNotAvailableError(errorCode=" + this.errorCode + ")";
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
        // A match needs the same class and an equal code.
        return other instanceof FeatureNotAvailableError && Intrinsics.areEqual(this.errorCode, ((FeatureNotAvailableError) other).errorCode);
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
