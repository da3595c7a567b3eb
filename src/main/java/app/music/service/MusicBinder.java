package app.music.service;

import android.os.Binder;

import app.music.player.MusicPlayer;

/**
 * What MusicService hands to a screen that binds it: the service itself, as the player.
 */
public final class MusicBinder extends Binder {
    public final MusicPlayer player;

    public MusicBinder(MusicPlayer player) {
        this.player = player;
    }
}
