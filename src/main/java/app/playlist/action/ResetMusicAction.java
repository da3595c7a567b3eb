package app.playlist.action;

//超类 MusicActionBase
public final class ResetMusicAction extends MusicActionBase {
    /**
     * equals is not overridden, so compare against this shared instance, not new ones.
     */
    public static final ResetMusicAction INSTANCE = new ResetMusicAction();

    public ResetMusicAction() {
    }
}
