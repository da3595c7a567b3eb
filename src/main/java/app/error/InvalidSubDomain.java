/*
 * An AccountError subtype holding a required error code, made Parcelable through
 * InvalidSubDomainCreator. The code is its only field and drives equals, hashCode, toString and
 * the parcel form.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidSubDomain extends AccountError {
    /**
     * Android finds this field by its name CREATOR when rebuilding instances from a parcel.
     */
    public static final Parcelable.Creator<InvalidSubDomain> CREATOR = new InvalidSubDomainCreator();
    public final String errorCode;

    public InvalidSubDomain(String errorCode) {
        super(null);
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "InvalidSubDomain(errorCode=" + this.errorCode + ")";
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
        if (!(other instanceof InvalidSubDomain)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals, so two separate instances whose code strings
        // are equal are equal.
        if (!Intrinsics.areEqual(this.errorCode, ((InvalidSubDomain) other).errorCode)) {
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
