/*
 * Common base of sync states; the marker argument is ignored.
 */
package app.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SyncState {
    public SyncState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
