/*
 * Holds a single error code string and is Parcelable, so the error can move through a Parcel and
 * be rebuilt with the same code; equality, hashing and toString rely on that code alone.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error code for "item not deleted" (see ResponseParser); keeps the code text it answered.
 */
public final class ItemNotDeletedError extends ParcelableError {
    /**
     * Pairs with writeToParcel: it writes one string and this reads one string, in the same order.
     */
    public static final Parcelable.Creator<ItemNotDeletedError> CREATOR = new Parcelable.Creator<ItemNotDeletedError>() {
        @Override
        public ItemNotDeletedError createFromParcel(Parcel parcel) {
            return new ItemNotDeletedError(parcel.readString());
        }

        @Override
        public ItemNotDeletedError[] newArray(int size) {
            return new ItemNotDeletedError[size];
        }
    };
    public final String errorCode;

    public ItemNotDeletedError(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "ItemNotDeletedError(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the field that equals compares, so equal errors hash the same.
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another ItemNotDeletedError whose code matches; with areEqual, two null
        // codes also count as equal.
        return other instanceof ItemNotDeletedError && Intrinsics.areEqual(this.errorCode, ((ItemNotDeletedError) other).errorCode);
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
