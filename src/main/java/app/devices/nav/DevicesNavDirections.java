/*
 * Exposes one shared companion instance, created with a null marker argument.
 */
package app.devices.nav;

public abstract class DevicesNavDirections {
    public static final DevicesNavDirectionsCompanion Companion = new DevicesNavDirectionsCompanion(null);
}
