package playback;

/**
 * What a music player calls back when its playback changes: kind 21 is MusicService, which
 * passes itself as service.
 */
public final class PlayerCompletionListener {
    public final int kind;
    public final Object service;

    public PlayerCompletionListener(int kind, Object service) {
        this.kind = kind;
        this.service = service;
    }
}
