/*
 * Common base of sync events; its constructor ignores the marker argument.
 */
package app.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SyncEvent {
    public SyncEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
