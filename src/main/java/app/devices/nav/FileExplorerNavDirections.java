/*
 * Holds one shared, stateless companion instance built with a null marker.
 */
package app.devices.nav;

public abstract class FileExplorerNavDirections {
    public static final FileExplorerDirectionsCompanionMarker Companion = new FileExplorerDirectionsCompanionMarker(null);
}
