/*
 * Holds a ParcelableError whose message may be null, unlike the other error classes here, which
 * reject a null code. The no-argument constructor calls the default-argument constructor with mask
 * 1, which leaves the message null. equals, hashCode and toString all accept null, and
 * writeToParcel writes the possibly null string for UnknownExceptionCreator, held in CREATOR, to
 * read back.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import util.HashCodeHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnknownException extends ParcelableError {
    public static final Parcelable.Creator<UnknownException> CREATOR = new UnknownExceptionCreator();
    public final String error;

    public UnknownException() {
        this(null, 1, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnknownException) {
            return Intrinsics.areEqual(this.error, ((UnknownException) obj).error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String error = this.error;
        // A null message hashes to 0, so two instances built with no message are equal and share
        // that hash.
        if (error != null) {
            return error.hashCode();
        }
        return 0;
    }

    // Default-argument constructor: bit 0 of the mask leaves error as null.
    public UnknownException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public UnknownException(String str) {
        super(null, 1, null);
        this.error = str;
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendValue(new StringBuilder("UnknownException(error="), this.error, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.error);
    }
}
