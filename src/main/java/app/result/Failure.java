/*
 * Response subtype that carries an optional Throwable. Equality and hash code depend only on that
 * throwable, so two Failures holding the same throwable, or both holding null, are equal.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Response {
    public final Throwable throwable;

    public Failure() {
        // Sets bit 1 of the mask, so the throwable is null.
        this(null, 1, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) other;
        // areEqual accepts null on either side, so two Failures with no throwable compare as
        // equal.
        if (!Intrinsics.areEqual(throwable, failure.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Throwable throwable = this.throwable;
        // A null throwable hashes to 0, which keeps hashCode consistent with equals for that case.
        return throwable == null ? 0 : throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(throwable=" + throwable + ")";
    }

    public Failure(Throwable throwable) {
        super(null);
        this.throwable = throwable;
    }

    // Bit 1 of the mask selects the default (null) throwable.
    public Failure(Throwable throwable, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : throwable);
    }
}
