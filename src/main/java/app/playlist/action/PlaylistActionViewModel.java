package app.playlist.action;

/**
 * Marker of the view model behind the player's track list (MusicUiController); the track rows
 * send their clicks to it.
 */
public interface PlaylistActionViewModel {
}
