/*
 * An AccountError subtype holding one required error code, made Parcelable so it can move between
 * Android components. The code is its whole state: equals, hashCode, toString and the parcel form
 * use it, and NotAuthenticatedCreator reads it back.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NotAuthenticated extends AccountError {
    public static final Parcelable.Creator<NotAuthenticated> CREATOR = new NotAuthenticatedCreator();
    public final String errorCode;

    public NotAuthenticated(String errorCode) {
        super(null);
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // Assigned only after the null check, so every instance has a non-null code.
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "NotAuthenticated(errorCode=" + this.errorCode + ")";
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
        if (!(other instanceof NotAuthenticated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, ((NotAuthenticated) other).errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the single field that the creator reads back.
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
