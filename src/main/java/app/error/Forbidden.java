/*
 * A RequestError subtype holding an optional message that may be null, made Parcelable through
 * ForbiddenCreator. The no-argument constructor routes through the default-argument constructor,
 * which drops the message when bit 0 of the mask is set.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Forbidden extends RequestError {
    public static final Parcelable.Creator<Forbidden> CREATOR = new ForbiddenCreator();
    public final String message;

    public Forbidden(String message) {
        super(null);
        this.message = message;
    }

    // Default-argument constructor: bit 0 of the mask means the message was omitted.
    public Forbidden(String message, int mask, DefaultConstructorMarker marker) {
        // Example: new Forbidden() passes mask 1, and 1 & 1 is 1, so the message becomes null.
        // Mask 0 or 2 keeps the given message.
        this((mask & 1) != 0 ? null : message);
    }

    public Forbidden() {
        this(null, 1, null);
    }

    @Override
    public final String toString() {
        return "Forbidden(message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which matches equals, where two null messages compare equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Forbidden)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((Forbidden) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.message);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
