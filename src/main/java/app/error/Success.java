/*
 * Wraps a result object of any type, possibly null, as an ErrorHolder subtype with value equality
 * on that object. It defines no CREATOR or writeToParcel of its own.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends ErrorHolder {
    public final Object data;

    public Success(Object data) {
        super(null);
        this.data = data;
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0. Otherwise the wrapped object's own hashCode is used.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((Success) other).data)) {
            return false;
        }
        return true;
    }
}
