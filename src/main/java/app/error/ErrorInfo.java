/*
 * Immutable error record of three int ids, an AuthErrorType reason and an optional Exception
 * cause. The five-argument constructor stores them and points the inherited errorInfo field at the
 * instance itself, while the no-argument and masked constructors fill in defaults and delegate to
 * it. equals compares all five fields and hashCode takes all five as inputs.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import util.HashCodeHelper;

public final class ErrorInfo extends ErrorHolder {
    public final Exception cause;
    public final int msgArrayResId;
    public final int msgResId;
    public final AuthErrorType reason;
    public final int titleResId;

    public ErrorInfo() {
        this(0, 0, 0, null, null, 31, null);
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public /* synthetic */ ErrorInfo(int i, int i2, int i3, AuthErrorType authErrorType, Exception exc, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 sets bits 2 and 4, so i2 and i3 become 0 while i, authErrorType and exc
        // pass through; the third test is written with == 0 but applies the same rule.
        this((i4 & 1) != 0 ? 0 : i, (i4 & 2) != 0 ? 0 : i2, (i4 & 4) == 0 ? i3 : 0, (i4 & 8) != 0 ? AuthErrorType.UNKNOWN : authErrorType, (i4 & 16) != 0 ? null : exc);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo errorInfo = (ErrorInfo) obj;
        if (this.titleResId != errorInfo.titleResId) {
            return false;
        }
        if (this.msgResId != errorInfo.msgResId) {
            return false;
        }
        if (this.msgArrayResId != errorInfo.msgArrayResId) {
            return false;
        }
        if (this.reason != errorInfo.reason) {
            return false;
        }
        // Intrinsics.areEqual treats two null causes as equal and otherwise calls equals on the
        // cause.
        if (!Intrinsics.areEqual(this.cause, errorInfo.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: titleResId 2 gives Integer.hashCode(2) * 31 = 62, which seeds the mixing
        // of msgResId and then msgArrayResId.
        int titleHash = Integer.hashCode(this.titleResId) * 31;
        int msgHash = HashCodeHelper.mixHash(this.msgResId, titleHash, 31);
        int msgArrayHash = HashCodeHelper.mixHash(this.msgArrayResId, msgHash, 31);
        // reason is used without a null guard, relying on the constructor's non-null check.
        int hashCode = (this.reason.hashCode() + msgArrayHash) * 31;
        Exception exc = this.cause;
        // A missing cause contributes 0.
        return hashCode + (exc == null ? 0 : exc.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(titleResId=");
        sb.append(this.titleResId);
        sb.append(", msgResId=");
        sb.append(this.msgResId);
        sb.append(", msgArrayResId=");
        sb.append(this.msgArrayResId);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", cause=");
        sb.append(this.cause);
        sb.append(")");
        return sb.toString();
    }

    public ErrorInfo(int i, int i2, int i3, AuthErrorType authErrorType, Exception exc) {
        super(null);
        Intrinsics.checkNotNullParameter(authErrorType, "reason");
        this.titleResId = i;
        this.msgResId = i2;
        this.msgArrayResId = i3;
        this.reason = authErrorType;
        this.cause = exc;
        // Self-reference makes getErrorInfo return this record instead of building a default.
        this.errorInfo = this;
    }
}
