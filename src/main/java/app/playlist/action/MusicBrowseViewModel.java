package app.playlist.action;

/**
 * Marker of the music explorer's view model (MusicViewModel), which the music file rows take as
 * their explorer view.
 */
public interface MusicBrowseViewModel extends ActionMarker {
}
