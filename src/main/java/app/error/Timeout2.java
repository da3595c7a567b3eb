/*
 * A RequestError subtype holding optional exception text that may be null, made Parcelable through
 * TimeoutCreator. The no-argument constructor passes mask 1 to the default-argument constructor,
 * which discards the text. toString labels instances "Timeout" rather than using the class name.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Timeout2 extends RequestError {
    public static final Parcelable.Creator<Timeout2> CREATOR = new TimeoutCreator();
    public final String exception;

    public Timeout2(String exception) {
        super(null);
        this.exception = exception;
    }

    // Default-argument constructor: bit 0 of the mask means the exception text was omitted.
    public Timeout2(String exception, int mask, DefaultConstructorMarker marker) {
        // Example: new Timeout2() gives mask 1, and 1 & 1 = 1, so exception is null; mask 0 keeps
        // the given text.
        this((mask & 1) != 0 ? null : exception);
    }

    public Timeout2() {
        this(null, 1, null);
    }

    @Override
    public final String toString() {
        return "Timeout(exception=" + this.exception + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.exception;
        // A null exception hashes to 0, which is consistent with equals treating two nulls as
        // equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timeout2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, ((Timeout2) other).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.exception);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
