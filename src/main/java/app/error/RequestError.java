/*
 * Abstract base extended by Forbidden, NetworkError, Timeout2 and UnknownHost.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RequestError extends ParcelableError {
    public RequestError(DefaultConstructorMarker marker) {
        super(null, 1, null);
    }
}
