/*
 * Stateless companion type whose constructor accepts a marker and does nothing.
 */
package app.devices.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DevicesNavDirectionsCompanion {
    public DevicesNavDirectionsCompanion(DefaultConstructorMarker marker) {
    }
}
