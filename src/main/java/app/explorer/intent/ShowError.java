/*
 * Message event wrapping a ParcelableError, with equality delegated to the error's equals through
 * Intrinsics.areEqual and the hash delegated to its hashCode.
 */
package app.explorer.intent;

import app.error.ParcelableError;

public final class ShowError extends MessageEvent {

    public final ParcelableError error;

    public ShowError(ParcelableError error) {
        super(null);
        // This check is what lets hashCode call error.hashCode without a null guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((ShowError) other).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(error=" + this.error + ")";
    }
}
