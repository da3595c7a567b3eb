/*
 * Constant names are stored as focusTarget text and parsed back with valueOf.
 */
package media.cast;

public enum PlayerType {
    None,
    MusicPlayer,
    VideoStream,
    PictureSlideshow;

    PlayerType() { }
}
