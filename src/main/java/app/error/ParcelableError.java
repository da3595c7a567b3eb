/*
 * Abstract Parcelable base over ErrorHolder; its constructors require a non-null event string and
 * store nothing.
 */
package app.error;

import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParcelableError extends ErrorHolder implements Parcelable {
    public ParcelableError() {
        this(null, 1, null);
    }

    public ParcelableError(String event) {
        super(null);
        Intrinsics.checkNotNullParameter(event, "event");
    }

    /**
     * Mask bit 1 swaps in a non-null default, which is how the base classes passing null get past
     * that check.
     */
    public /* synthetic */ ParcelableError(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }
}
