/*
 * Connects a player screen to the music service. When the connection comes up, it hands the
 * service's player to the screen, reapplies shuffle and repeat, resumes a file if one was
 * captured, and refreshes the play button. On disconnect it drops only the screen's connection
 * reference. The values to apply are fixed at construction, so applying different ones needs a new
 * connection object.
 */
package app.music.navigation;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.music.player.MusicPlayer;
import app.music.service.MusicBinder;

import com.calrizo.app.MusicService;
import com.calrizo.music.domain.entity.MusicFileEntity;
import com.calrizo.music.ui.screens.MusicPlayerScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MusicServiceConnection implements ServiceConnection {
    public final MusicPlayerScreen screen;
    public final boolean shuffle;
    public final boolean repeat;
    public final MusicFileEntity file;
    public final long position;
    public final boolean playWhenReady;

    public MusicServiceConnection(MusicPlayerScreen screen, boolean shuffle, boolean repeat, MusicFileEntity file, long position, boolean playWhenReady) {
        this.screen = screen;
        this.shuffle = shuffle;
        this.repeat = repeat;
        this.file = file;
        this.position = position;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(binder, "binder");
        Log.i("MusicPlayerScreen", "onServiceConnected(): " + componentName);
        // The binder must be a MusicBinder; any other IBinder throws ClassCastException here.
        MusicBinder musicBinder = (MusicBinder) binder;
        // The player is stored on the screen first because every later step, including
        // updatePlayButton, reads it back from that field.
        this.screen.player = musicBinder.player;
        MusicPlayer musicPlayer = this.screen.player;
        if (musicPlayer != null) {
            musicPlayer.setShuffle(this.shuffle);
        }
        MusicPlayer musicPlayer2 = this.screen.player;
        if (musicPlayer2 != null) {
            musicPlayer2.setRepeat(this.repeat);
        }
        this.screen.getViewModel().getPlayer().setValue(this.screen.player);
        // Resuming a file only happens when a file was captured. The player is cast to
        // MusicService, so a null player skips the call and a player of another type throws.
        if (this.file != null) {
            MusicPlayer player = this.screen.player;
            MusicService service2 = (MusicService) player;
            if (service2 != null) {
                MusicService service3 = service2;
                service3.playItem(this.file, this.position, this.playWhenReady);
            }
        }
        this.screen.updatePlayButton();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Log.i("MusicPlayerScreen", "onServiceDisconnected(): " + componentName);
        // Only the connection reference is cleared; the screen's player field keeps its last
        // value.
        this.screen.serviceConnection = null;
    }
}
