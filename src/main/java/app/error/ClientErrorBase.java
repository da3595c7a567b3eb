/*
 * Abstract parent of several parcelable errors; its constructor uses ParcelableError's
 * default-event path.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ClientErrorBase extends ParcelableError {
    public /* synthetic */ ClientErrorBase(DefaultConstructorMarker defaultConstructorMarker) {
        super(null, 1, null);
    }
}
