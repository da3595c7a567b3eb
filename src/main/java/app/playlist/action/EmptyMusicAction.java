package app.playlist.action;

/**
 * This will inform the client that there are no music files available.
 */
//超类 MusicActionBase
public final class EmptyMusicAction extends MusicActionBase {
    /**
     * equals is not overridden, so compare against this shared instance, not new ones.
     */
    public static final EmptyMusicAction INSTANCE = new EmptyMusicAction();

    public EmptyMusicAction() {
    }
}
