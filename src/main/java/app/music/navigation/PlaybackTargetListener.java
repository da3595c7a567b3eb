/*
 * Listens for cast session and player-target changes and switches the player screen between its
 * modes. Whenever the music player becomes the active target, it also collapses the mini player.
 */
package app.music.navigation;

import com.calrizo.music.ui.screens.MusicPlayerScreen;

import kotlin.jvm.internal.Intrinsics;

import media.cast.CastManager;
import media.cast.FragmentViewHider;
import media.cast.PlayerListener;
import media.cast.PlayerType;

public final class PlaybackTargetListener implements PlayerListener {

    public final MusicPlayerScreen musicPlayerScreen;
    public final CastManager playbackTarget;

    public PlaybackTargetListener(MusicPlayerScreen musicPlayerScreen, CastManager castManager) {
        Intrinsics.checkNotNullParameter(musicPlayerScreen, "musicPlayerScreen");
        this.musicPlayerScreen = musicPlayerScreen;
        this.playbackTarget = castManager;
    }

    @Override
    public final void onSessionStarted() {
    }

    @Override
    public final void onSessionEnded() {
        int i = MusicPlayerScreen.REQUEST_NONE;
        // Ending a session always returns the screen to mode 1, whether or not cast is still
        // available.
        this.musicPlayerScreen.switchPlayer(1);
    }

    @Override
    public final void onStateChanged(
            PlayerType oldTarget,
            PlayerType newTarget) {
        Intrinsics.checkNotNullParameter(oldTarget, "oldTarget");
        Intrinsics.checkNotNullParameter(newTarget, "newTarget");

        // Changes are ignored unless a cast manager exists and reports cast as available. The old
        // target is tested first, so a change from MusicPlayer to MusicPlayer takes the mode 1
        // branch.
        if (playbackTarget != null && playbackTarget.isCastAvailable()) {
            if (oldTarget == PlayerType.MusicPlayer) {
                int i = MusicPlayerScreen.REQUEST_NONE;
                musicPlayerScreen.switchPlayer(1);
            } else if (newTarget == PlayerType.MusicPlayer) {
                int i = MusicPlayerScreen.REQUEST_NONE;
                musicPlayerScreen.switchPlayer(2);
                FragmentViewHider.collapseMiniPlayer(musicPlayerScreen);
            }
        }
    }

    @Override
    public final void onSessionReady() {
        // Reads the target current at readiness; with no cast manager the state is null and
        // nothing happens.
        PlayerType playerState = playbackTarget != null ? playbackTarget.playerState : null;
        if (playerState == PlayerType.MusicPlayer) {
            int i = MusicPlayerScreen.REQUEST_NONE;
            musicPlayerScreen.switchPlayer(2);
            FragmentViewHider.collapseMiniPlayer(musicPlayerScreen);
        }
    }
}
