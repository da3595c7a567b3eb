/*
 * Carries a 403 refusal's code text as a parcelable value: the same string goes to
 * ParcelableError, is the only thing written to a Parcel and the only thing compared, hashed and
 * printed.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server refused the call (HTTP 403); keeps the code text it came with, empty when there is none.
 */
public final class AccessForbiddenError extends ParcelableError {
    public static final Parcelable.Creator<AccessForbiddenError> CREATOR = new Parcelable.Creator<AccessForbiddenError>() {
        @Override
        public AccessForbiddenError createFromParcel(Parcel parcel) {
            return new AccessForbiddenError(parcel.readString());
        }

        @Override
        public AccessForbiddenError[] newArray(int size) {
            return new AccessForbiddenError[size];
        }
    };
    public final String errorCode;

    public AccessForbiddenError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    /** Kotlin's default-argument form: bit 1 of the mask leaves the code empty. */
    public AccessForbiddenError(String errorCode, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives errorCode "" whatever text was passed, so the result equals any
        // other AccessForbiddenError built with an empty code; mask 0 keeps the passed text.
        this((mask & 1) != 0 ? "" : errorCode);
    }

    @Override
    public final String toString() {
        return "AccessForbiddenError(errorCode=" + this.errorCode + ")";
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
        return other instanceof AccessForbiddenError && Intrinsics.areEqual(this.errorCode, ((AccessForbiddenError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails fast on a null parcel before writing; the single string written must match the
        // single readString in CREATOR.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        // Zero, as the parcel holds no file descriptors.
        return 0;
    }
}
