/*
 * Abstract base extended by SharingNotSupported and UpdateShareFailed; it passes fixed arguments
 * to ParcelableError.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ShareError extends ParcelableError {
    public ShareError(DefaultConstructorMarker marker) {
        super(null, 1, null);
    }
}
