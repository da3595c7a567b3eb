/*
 * Represents the address-in-use server answer as a parcelable value compared by its code text;
 * CREATOR and writeToParcel exchange exactly that string, so a parceled copy equals the one sent.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "address in use" (see ResponseParser); keeps the code text it answered.
 */
public final class AddressInUseError extends ParcelableError {
    public static final Parcelable.Creator<AddressInUseError> CREATOR = new Parcelable.Creator<AddressInUseError>() {
        @Override
        public AddressInUseError createFromParcel(Parcel parcel) {
            return new AddressInUseError(parcel.readString());
        }

        @Override
        public AddressInUseError[] newArray(int size) {
            return new AddressInUseError[size];
        }
    };
    /**
     * The only state: every method here reads it and none writes it after construction.
     */
    public final String errorCode;

    public AddressInUseError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "AddressInUseError(errorCode=" + this.errorCode + ")";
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
        // The instanceof test also rules out null, so equals(null) is false.
        return other instanceof AddressInUseError && Intrinsics.areEqual(this.errorCode, ((AddressInUseError) other).errorCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Rejects a null parcel up front; the check reports the parameter under the name dest.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
