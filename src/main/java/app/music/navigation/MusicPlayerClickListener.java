/*
 * Handles taps on the music player's skip controls: action 1 plays the previous track and action 2
 * the next. Before skipping, it sets the cast manager's state to MusicPlayer. With no player
 * nothing happens, and any other action value only updates that state.
 */
package app.music.navigation;

import android.view.View;

import com.calrizo.music.ui.screens.MusicPlayerScreen;

import kotlin.jvm.internal.Intrinsics;

import media.cast.CastManager;
import media.cast.PlayerType;

import playback.PlayerController;

public final class MusicPlayerClickListener implements View.OnClickListener {

    public final MusicPlayerScreen screen;
    public final int action;

    public MusicPlayerClickListener(MusicPlayerScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int requestNone = MusicPlayerScreen.REQUEST_NONE;
        MusicPlayerScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        PlayerController player = screen.player;
        if (player != null) {
            CastManager castManager = screen.playerRegistry;
            if (castManager != null) {
                castManager.setPlayerState(PlayerType.MusicPlayer);
            }
            int action = this.action;
            // For example, action 2 reaches playNext, while action 3 matches neither branch and
            // changes nothing further.
            if (action != 1) {
                if (action == 2) {
                    player.playNext();
                }
            } else {
                player.playPrevious();
            }
        }
    }
}
