/*
 * Abstract base extended by AccessDenied and ReadOnlyTeamFolder; it passes fixed arguments to
 * ParcelableError.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PermissionError extends ParcelableError {
    public PermissionError(DefaultConstructorMarker marker) {
        super(null, 1, null);
    }
}
