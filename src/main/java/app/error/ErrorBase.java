/*
 * Abstract ParcelableError subclass with no state; construction takes the default-event path via
 * mask 1.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ErrorBase extends ParcelableError {
    public /* synthetic */ ErrorBase(DefaultConstructorMarker defaultConstructorMarker) {
        super(null, 1, null);
    }
}
