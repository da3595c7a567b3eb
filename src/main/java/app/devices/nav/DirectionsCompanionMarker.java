/*
 * Stateless type whose only constructor takes a marker argument and ignores it.
 */
package app.devices.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DirectionsCompanionMarker {
    public DirectionsCompanionMarker(DefaultConstructorMarker marker) {
    }
}
