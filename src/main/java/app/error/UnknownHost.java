/*
 * A RequestError subtype holding an optional message, made Parcelable through UnknownHostCreator.
 * The message may be null throughout: the default-argument constructor drops it when bit 0 of the
 * mask is set, and hashCode and equals treat null as an ordinary value.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnknownHost extends RequestError {
    public static final Parcelable.Creator<UnknownHost> CREATOR = new UnknownHostCreator();
    public final String message;

    public UnknownHost(String message) {
        super(null);
        this.message = message;
    }

    // Default-argument constructor: bit 0 of the mask means the message was omitted.
    public UnknownHost(String message, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 1, and 1 & 1 = 1, so message is null.
        // Any even mask keeps the argument.
        this((mask & 1) != 0 ? null : message);
    }

    public UnknownHost() {
        this(null, 1, null);
    }

    @Override
    public final String toString() {
        return "UnknownHost(message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownHost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((UnknownHost) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeString accepts null, and the creator reads it back as null.
        parcel.writeString(this.message);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
