/*
 * Wraps optional error text in a Parcelable error. It extends ParcelableError with no intermediate
 * base, and passes it the same (null, 1, null) arguments that those bases pass. The no-argument
 * constructor goes through the default-argument constructor, which clears the text when bit 0 of
 * the mask is set.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidData extends ParcelableError {
    public static final Parcelable.Creator<InvalidData> CREATOR = new InvalidDataCreator();
    public final String error;

    public InvalidData(String error) {
        super(null, 1, null);
        this.error = error;
    }

    // Default-argument constructor: bit 0 of the mask means the error text was omitted.
    public InvalidData(String error, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives 1 & 1 = 1, so error is null; mask 0 keeps the argument.
        this((mask & 1) != 0 ? null : error);
    }

    public InvalidData() {
        this(null, 1, null);
    }

    @Override
    public final String toString() {
        return "InvalidData(error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.error;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((InvalidData) other).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.error);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
