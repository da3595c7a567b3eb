/*
 * A ShareError subtype holding one required error code, made Parcelable through
 * UpdateShareFailedCreator. The code is its only field and drives equality, hashing, toString and
 * the single-string parcel form.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateShareFailed extends ShareError {
    public static final Parcelable.Creator<UpdateShareFailed> CREATOR = new UpdateShareFailedCreator();
    public final String errorCode;

    public UpdateShareFailed(String errorCode) {
        super(null);
        // Rejects a null code up front, so hashCode below never has to handle null.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "UpdateShareFailed(errorCode=" + this.errorCode + ")";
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
        if (!(other instanceof UpdateShareFailed)) {
            return false;
        }
        // Two instances are equal when their codes are equal strings, which matches hashCode.
        if (!Intrinsics.areEqual(this.errorCode, ((UpdateShareFailed) other).errorCode)) {
            return false;
        }
        return true;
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
