package demoplayer;

/** What DemoPlayer tells its listeners: FullPlayerActivity is told of playback errors. */
public interface PlayerEventListener {
    void handlePlaybackError(Exception exception);
}
