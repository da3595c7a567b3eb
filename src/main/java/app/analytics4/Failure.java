/*
 * Resource variant carrying a Throwable; equality, hashing and text all depend on that throwable
 * alone.
 */
package app.analytics4;

public final class Failure extends Resource {
    public final Throwable throwable;

    public Failure(Throwable th) {
        super(null);
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, failure.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.throwable;
        // A null throwable hashes to 0, consistent with equals, which treats two null throwables
        // as equal.
        return th == null ? 0 : th.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(throwable=" + this.throwable + ")";
    }
}
