/*
 * Holds the resume state for MusicPlaylistRepository.getPlaylist across a suspension: when the
 * awaited work finishes, invokeSuspend records the result and calls getPlaylist again with this
 * object.
 */
package music.playlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public final MusicPlaylistRepository repository;
    public MusicPlaylistRepository savedRepository;
    public Object result;
    public int label;

    public ResponseContinuation(MusicPlaylistRepository musicPlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = musicPlaylistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption, so getPlaylist can tell it
        // apart from a first call and reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPlaylist(this);
    }
}
