/*
 * Serializable base storing an optional ErrorInfo in a public field; ErrorInfo's own constructor
 * points that field at itself, so getErrorInfo returns the same instance for it.
 */
package app.error;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorHolder implements Serializable {
    public ErrorInfo errorInfo;

    public /* synthetic */ ErrorHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }

    // Falls back to a default error when none has been set.
    public final ErrorInfo getErrorInfo() {
        ErrorInfo errorInfo = this.errorInfo;
        if (errorInfo != null) {
            if (errorInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorInfo");
                throw null;
            }
        } else {
            // Mask 31 sets all five default bits, giving ids 0, reason AuthErrorType.UNKNOWN and a
            // null cause, built afresh on each call.
            errorInfo = new ErrorInfo(0, 0, 0, null, null, 31, null);
        }
        return errorInfo;
    }
}
