/*
 * Final UploadState carrying any result, which may be null. Equality and hashing depend only on
 * that result.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class Completed extends UploadState {
    public final Object result;

    public Completed(Object obj) {
        super(null);
        this.result = obj;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Completed)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((Completed) obj).result);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Object result = this.result;
        // A null result hashes to 0, which matches equals: Intrinsics.areEqual treats two nulls as
        // equal, so two Completed(null) objects are equal and share a hash.
        return result == null ? 0 : result.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Completed(result=" + this.result + ")";
    }
}
