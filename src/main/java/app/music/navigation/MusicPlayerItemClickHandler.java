/*
 * Pairs a music player screen with a list position as a ScreenCallback; the code here only stores
 * the two values.
 */
package app.music.navigation;

import callback.ScreenCallback;

import com.calrizo.music.ui.screens.MusicPlayerScreen;

public final class MusicPlayerItemClickHandler implements ScreenCallback {

    public final MusicPlayerScreen playerScreen;
    public final int position;

    public MusicPlayerItemClickHandler(MusicPlayerScreen playerScreen, int position) {
        this.playerScreen = playerScreen;
        this.position = position;
    }
}
