package app.playlist.action;

import app.explorer.intent.ExplorerView;

/**
 * Marker of view actions.
 */
//超类 ExplorerView
public interface ActionMarker extends ExplorerView {
}
