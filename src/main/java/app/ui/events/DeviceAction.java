/*
 * Abstract root for Pause, Refresh, Resume and Retry. Its marker argument is unused.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeviceAction {
    public DeviceAction(DefaultConstructorMarker marker) {
    }
}
