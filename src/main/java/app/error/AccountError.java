package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the account errors (not authenticated, unknown user name or password, account or brand
 * not found, ...); AlertDialogHelper tells them apart from the other parcelable errors.
 */
public abstract class AccountError extends ParcelableError {
    public /* synthetic */ AccountError(DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 1 makes ParcelableError fall back to its empty event string.
        super(null, 1, null);
    }
}
