package app.playlist.action;

import app.explorer.intent.ResourceAware;

/**
 * Marker of actions updating the UI.
 */
//超类 ResourceAware
public interface ItemsActionMarker extends ResourceAware {
}
