/*
 * Runs music playback as an Android service that implements the playback controls and keeps the
 * current item and the shuffle, repeat and playing flags. Control calls such as skip, play and
 * pause go through startItem or sendServiceIntent, which send an action intent back to this same
 * service. onStartCommand passes each intent and its start ID to a handler on a background thread.
 * Every state change goes out as a local broadcast. A foreground notification is shown while a
 * track is active. Shuffle and repeat are read from preferences in onCreate and written back in
 * onDestroy, and onCreate must run before any start command, because it creates the handler.
 */
package com.calrizo.app;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import playback.AudioFocusListener;
import app.music.service.MusicBinder;
import playback.StateReceiver;

import account2.AccountSession;

import kotlin.Lazy;

import media.MusicPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.dashboard.ui.activity.NavDestinationContainer;
import com.calrizo.music.domain.entity.MusicFileEntity;
import com.calrizo.music.domain.entity.MusicMetadata;

import java.util.ArrayList;
import java.util.List;

import app.music.navigation.MusicHomeScreenArgs;
import app.music.navigation.MusicRootFileFactory;

import music.playlist.PlaylistHolder;

import app.prefs.PreferencesStore;

import features.AppFeature;

import controls.PlaybackControls;

import authenticator.AccountSessionManager;

import org.koin.java.KoinJavaComponent;

import playback.PlayerCompletionListener;

import handlers.HandlerCallback;


import navigation.TabNavigator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


public class MusicService extends Service implements PlaybackControls {
    private static final String TAG = "MusicService";

    public MusicFileEntity currentItem;
    public MusicPlayer player;
    /**
     * shuffle chooses which list getQueue returns. playing is this service's own flag: playCurrent
     * and startItem set it, and pause and stopWithReason clear it. shuffle and repeat stay false
     * until onCreate loads them.
     */
    public boolean shuffle, repeat, playing = false;
    /**
     * Holds the start ID from the most recent onStartCommand. The same ID also goes to the handler
     * as arg1.
     */
    public int startId;
    public AudioManager audioManager;
    /**
     * Holds the last action sent through sendServiceIntent. onTaskRemoved puts it on the stop
     * intent.
     */
    public String currentAction;

    /**
     * Koin's inject gives back a Lazy, so every use casts the holder to Lazy and calls getValue,
     * and the dependency is only resolved on first use.
     */
    public final Object playlistHolder = KoinJavaComponent.inject(PlaylistHolder.class);
    public final Object settingsHolder = KoinJavaComponent.inject(PreferencesStore.class);
    public final Object accountHolder = KoinJavaComponent.inject(AccountSession.class);
    /**
     * looper and handler are assigned in onCreate. They are volatile because onStartCommand reads
     * the handler on the main thread, while the looper belongs to the background thread.
     */
    public volatile Looper looper;
    public volatile Handler handler;
    public final MusicBinder binder = new MusicBinder(this);

    public final AudioFocusListener audioFocusListener = new AudioFocusListener(this);

    public final StateReceiver stateReceiver = new StateReceiver(0, this);

    public final PlayerCompletionListener playerListener = new PlayerCompletionListener(21, this);

    public MusicService() {
    }

    @Override
    public final boolean isShuffle() {
        return shuffle;
    }
    @Override
    public final void setShuffle(boolean shuffle) {
        this.shuffle = shuffle;

        // Turning shuffle on hands the current item to the playlist holder. Turning it off leaves
        // the holder as it is.
        if (shuffle) {
            ((PlaylistHolder) ((Lazy) playlistHolder).getValue()).setCurrentItem(currentItem);
        }
    }
    @Override
    public final void skipToNext() {
        Log.i(TAG, "inside next item .... with item currently set to: " + currentItem);

        final List<MusicFileEntity> queue = getQueue();

        if (currentItem == null || queue.isEmpty()) {
            return;
        }

        // indexOf gives -1 when the current item is not in the active queue, so nextPosition
        // becomes 0 and playback moves to the first item.
        final int currentPosition = currentItem == null ? -1 : getQueue().indexOf(currentItem);
        final int nextPosition = currentPosition + 1;

        if (nextPosition < queue.size()) {
            startItem(queue.get(nextPosition), 0L, false, "com.calrizo.media.ACTION_NEXT");
        }
        else {
            // Walking off the end, for example with a queue of 3 and the current item at index 2,
            // gives nextPosition 3, which is not below 3. With repeat on, playback wraps to index
            // 0; otherwise playback stops.
            if (repeat && queue.size() > 0) {
                startItem(queue.get(0), 0L, false, "com.calrizo.media.ACTION_NEXT");
            }
            else {
                stopWithReason(null);
            }
        }
    }
    @Override
    public final void skipToPrevious() {
        final List<MusicFileEntity> queue = getQueue();

        if (currentItem == null || queue.isEmpty()) {
            return;
        }

        // Index 0 gives -1. An item missing from the queue gives -1 - 1 = -2. In both cases the
        // code wraps to the last item (size - 1) when repeat is on, and stops otherwise.
        final int previousPosition = (currentItem == null ? -1 : getQueue().indexOf(currentItem)) - 1;

        if (previousPosition >= 0) {
            startItem(queue.get(previousPosition), 0L, false, "com.calrizo.media.ACTION_BACK");
        }
        else {
            if (repeat && queue.size() > 0) {
                startItem(queue.get(queue.size() - 1), 0L, false, "com.calrizo.media.ACTION_BACK");
            }
            else {
                stopWithReason(null);
            }
        }
    }
    @Override
    public final boolean isPlaying() {
        return playing;
    }
    @Override
    public final boolean isRepeat() {
        return repeat;
    }
    @Override
    public final void setRepeat(boolean repeat) {
        this.repeat = repeat;
        // The flag is also pushed into the player and its media player so that a single track
        // loops. The null checks cover calls made before onCreate or after the media player is
        // gone.
        if (this.player != null) {
            this.player.repeat = repeat;
            if (this.player.mediaPlayer != null) {
                this.player.mediaPlayer.setLooping(repeat);
            }
        }
    }
    @Override
    public final void togglePlayPause() {
        if (playing) {
            if (playing) {

                // Pausing sends ACTION_PAUSE to this service, clears the flag, broadcasts the
                // pause and removes the foreground notification. Resuming goes through
                // playCurrent.
                sendServiceIntent(null, "com.calrizo.media.ACTION_PAUSE");

                playing = false;

                broadcastState("com.calrizo.media.ACTION_PAUSE");

                removeNotification();
            }
        }
        else {
            playCurrent();
        }
    }
    @Override
    public final boolean supportsQueue() {
        return true;
    }
    @Override
    public final void playNow(final MusicFileEntity musicFile) {
        // Forces shuffle on, so getQueue returns the shuffled queue from now on. The holder is
        // told the chosen file before playback starts.
        this.shuffle = true;

        final PlaylistHolder queuer = ((PlaylistHolder) ((Lazy) playlistHolder).getValue());
        queuer.setCurrentItem(musicFile);

        play(musicFile);
    }
    @Override
    public final void play(final MusicFileEntity musicFile) {
        this.playItem(musicFile, 0L, false);
    }
    @Override
    public final MusicFileEntity getCurrentItem() {
        return currentItem;
    }
    @Override
    public final void stop() {
        stopWithReason(null);
    }
    @Override
    public final void release() {
        // Does nothing while playing. Otherwise it stops the media player, if there is one, and
        // stops the service itself.
        if (playing) {
            return;
        }

        if (player != null && player.mediaPlayer != null) {
            player.mediaPlayer.stop();
        }

        stopSelf();
    }
    @Override
    public final long getPosition() {
        // Reads player without a null check, so this call relies on onCreate having run. It
        // returns -1 when no media player exists.
        if (player.mediaPlayer == null) {
            return -1;
        }

        return player.mediaPlayer.getCurrentPosition();
    }

    /** Plays the current file, or resumes it where it was paused. */
    @Override
    public final void play() {
        playCurrent();
    }

    @Override
    public final void pause() {
        if (playing) {
            togglePlayPause();
        }
    }

    @Override
    public final void next() {
        skipToNext();
    }

    @Override
    public final void previous() {
        skipToPrevious();
    }

    /** Starts the file at the position, paused or playing. */
    @Override
    public final void loadTrack(final MusicFileEntity file, final long position, final boolean paused) {
        playItem(file, position, paused);
    }

    /** Stops and drops the current file, so that the next play starts the queue afresh. */
    @Override
    public final void reset() {
        stopWithReason(null);
    }

    public final ArrayList<MusicFileEntity> getQueue() {
        // Returns the holder's list field directly, choosing shuffledQueue or queue according to
        // the shuffle flag.
        return (shuffle) ? ((PlaylistHolder) ((Lazy) playlistHolder).getValue()).shuffledQueue
                : ((PlaylistHolder) ((Lazy) playlistHolder).getValue()).queue;
    }

    public final void broadcastState(final String state) {
        final Intent broadcastIntent = new Intent("com.calrizo.media.ACTION_STATE_CHANGE");

        // The six playback actions travel under "specific_action". Any other string, such as
        // "no_internet" from startItem, travels under "error". Both kinds go out with the
        // ACTION_STATE_CHANGE action.
        if (state.equals("com.calrizo.media.ACTION_PAUSE")
                || state.equals("com.calrizo.media.ACTION_PLAY")
                || state.equals("com.calrizo.media.ACTION_STOP")
                || state.equals("com.calrizo.media.ACTION_NEXT")
                || state.equals("com.calrizo.media.ACTION_BACK")
                || state.equals("com.calrizo.media.ACTION_PLAY_ITEM")) {

            broadcastIntent.putExtra("specific_action", state);
        }
        else {
            broadcastIntent.putExtra("error", state);
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }
    @Override
    public final IBinder onBind(final Intent intent) {
        Log.i(TAG, "onBind(): " + intent.toString());

        return binder;
    }

    @Override
    public final void onCreate() {
        Log.i(TAG, "onCreate()");

        super.onCreate();

        // Loads the values that onDestroy saved, with false for each key that was never written.
        shuffle = ((PreferencesStore) ((Lazy) settingsHolder).getValue()).prefs.getBoolean("shuffle", false);
        repeat =  ((PreferencesStore) ((Lazy) settingsHolder).getValue()).prefs.getBoolean("repeat", false);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        player = new MusicPlayer(this);

        // Connects the player to the completion listener that was built with this service.
        player.serviceConnector = playerListener;
        player.repeat = repeat;
        if (player.mediaPlayer != null) {
            player.mediaPlayer.setLooping(repeat);
        }

        // The receiver is registered for the logout action only, and onDestroy unregisters it.
        final IntentFilter intentFilter = new IntentFilter(AccountSessionManager.LOGOUT_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(stateReceiver, intentFilter);

        // Start up a separate thread for the service's handler.
        final HandlerThread thread = new HandlerThread("HandlerThread[" + TAG + "]");
        // Starting the thread first is needed, because getLooper only gives a looper for a thread
        // that has been started.
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        looper = thread.getLooper();
        handler = new Handler(looper, new HandlerCallback(3, this));
    }

    @Override
    public final void onDestroy() {
        Log.i(TAG, "onDestroy()");

        if (player != null) {
            player.releasePlayer();
        }

        // Ends the background thread's loop. Messages still queued on it are dropped.
        looper.quit();

        final PreferencesStore prefs = (PreferencesStore) ((Lazy) settingsHolder).getValue();

        // Saves shuffle and repeat so that the next onCreate restores them.
        prefs.prefs.edit().putBoolean("shuffle", shuffle).apply();
        prefs.prefs.edit().putBoolean("repeat", repeat).apply();

        audioManager.abandonAudioFocus(audioFocusListener);

        LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver);

        super.onDestroy();
    }
    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Hand the intent and its start ID over to the background handler
        final Message msg = handler.obtainMessage();
        // The handler callback receives the intent in obj and the start ID in arg1.
        msg.obj = intent;
        msg.arg1 = startId;
        handler.sendMessage(msg);

        this.startId = startId;

        // START_REDELIVER_INTENT asks the system to restart the service and deliver the last
        // intent again if the process is killed.
        return START_REDELIVER_INTENT;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        Log.i(TAG, "onUnbind(): " + intent.toString());
        return super.onUnbind(intent);
    }

    @Override
    public final void onTaskRemoved(final Intent rootIntent) {
        // When the app's task is swiped away, the notification goes first. The service is then
        // stopped with an intent that carries the last action sent.
        removeNotification();

        final Intent intent = new Intent(this, MusicService.class);

        intent.setAction(currentAction);

        stopService(intent);
    }

    public final void removeNotification() {
        stopForeground(STOP_FOREGROUND_REMOVE);

        // On Android O and later, the whole playback channel is deleted. Earlier versions have no
        // channels, so the notification ID that showNotification passes to startForeground is
        // cancelled instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(this);
            notificationHelper.deleteNotificationChannel("MusicPlaybackNotification");
        }
        else {
            final NotificationManagerCompat notificationHelper =
                    NotificationManagerCompat.from(this);
            notificationHelper.cancel(null, 2131427971);
        }
    }

    public final void showNotification(final MusicFileEntity file) {
        String contentTitle = "";
        String contentText = "";
        final String channelId;

        // Without metadata, the title is the file's display name and the text stays empty. With
        // metadata, the title comes from the metadata and the text is its formatted title.
        if (file.getMetaData() == null) {
            contentTitle = file.displayName();
        }
        else {
            contentTitle = file.getMetaData().getTitle();

            contentText = MusicMetadata.Companion.formattedTitle(file.getMetaData());
        }

        // From Android O on, the low-importance channel is created before each notification. Below
        // O, the empty channel ID is passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Context context = getApplicationContext();
            final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


            // Channel name and description come from string resources
            final NotificationChannel channel = new NotificationChannel("MusicPlaybackNotification", context.getString(2132083279), NotificationManager.IMPORTANCE_LOW);

            channel.setDescription(context.getString(2132083280));

            manager.createNotificationChannel(channel);

            channelId = channel.getId();
        }
        else {
            channelId = "";
        }

        final AccountSession accountSession = (AccountSession) ((Lazy) accountHolder).getValue();
        final AccountEntity account = accountSession.currentAccount;
        PendingIntent contentIntent = null;

        // With no signed-in account, contentIntent stays null and the notification opens nothing.
        // A standalone music feature builds a task stack. Otherwise a deep link into the dashboard
        // is built, and for accounts that are not business accounts it adds the music home screen,
        // with the account's root file, before the last destination.
        if (account != null) {
            if (TabNavigator.isStandalone(AppFeature.MUSIC)) {
                contentIntent = TabNavigator.createTaskStack(this, NavDestinationContainer.class, 2131886085, 2131427973, new Bundle(0))
                        .createPendingIntent();
            }
            else {
                final NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(this);
                deepLinkBuilder.setGraph(2131886082);
                deepLinkBuilder.setComponentName(HomeDashboardActivity.class);

                if (!account.isBusinessAccount()) {
                    final FileEntity rootFile = MusicRootFileFactory.create(account);
                    deepLinkBuilder.addDestination(2131427969, new MusicHomeScreenArgs(rootFile).toBundle());
                }
                deepLinkBuilder.addDestination(2131427973, null);
                contentIntent = deepLinkBuilder.createPendingIntent();
            }
        }

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setContentTitle(contentTitle);
        notificationBuilder.setContentText(contentText);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setSmallIcon(2131231445);
        notificationBuilder.setVibrate(new long[]{0L, 0L});
        notificationBuilder.setForegroundServiceBehavior(1);

        // Uses the same ID that removeNotification cancels on versions before O.
        startForeground(2131427971, notificationBuilder.build());
    }

    public final void playCurrent() {
        // With a current item, playback resumes only if it was not already playing. With no
        // current item, the first item of the active queue starts. An empty queue does nothing.
        if (currentItem != null) {
            if (!playing) {

                sendServiceIntent(null, "com.calrizo.media.ACTION_PLAY");

                playing = true;

                broadcastState("com.calrizo.media.ACTION_PLAY");

                showNotification(currentItem);
            }
        }
        else {
            if (!getQueue().isEmpty()) {
                startItem(getQueue().get(0), 0L, true, "com.calrizo.media.ACTION_PLAY_ITEM");
            }
        }
    }

    public final void playItem(final MusicFileEntity musicFile, final long seekPosition, final boolean startPaused) {

        // Flips startPaused, so that true means the item loads paused.
        startItem(musicFile, seekPosition, !startPaused, "com.calrizo.media.ACTION_PLAY_ITEM");
    }

    public final void startItem(final MusicFileEntity musicFile, final long startPosition, final boolean initiallyPlaying, final String action) {
        // A null file stops playback instead of starting anything.
        if (musicFile == null) {
            stopWithReason(null);
            return;
        }

        final ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no connected network, playback stops with the "no_internet" error. stopWithReason
        // returns early when there is no current item, so in that case nothing is broadcast.
        if(connManager.getActiveNetworkInfo() == null || !connManager.getActiveNetworkInfo().isConnected()){
            stopWithReason("no_internet");
            return;
        }

        currentItem = musicFile;
        // A playing service stays playing. For example, loading a file with initiallyPlaying false
        // while playing is true keeps playing true, so the intent carries INITIALLY_PAUSED false.
        playing = (playing || initiallyPlaying); // only allow playing to be upgraded

        final Bundle args = new Bundle();

        args.putSerializable("com.calrizo.CalrizoIntent.EXTRA_FILE", musicFile.toFile());
        args.putBoolean("com.calrizo.media.INITIALLY_PAUSED", !playing);
        args.putLong("com.calrizo.media.EXTRA_SEEK_POSITION", startPosition);

        // The intent always carries ACTION_PLAY_ITEM, but the broadcast below uses the caller's
        // action, such as ACTION_NEXT or ACTION_BACK.
        sendServiceIntent(args, "com.calrizo.media.ACTION_PLAY_ITEM");

        showNotification(musicFile);

        broadcastState(action);
    }

    public final void sendServiceIntent(final Bundle bundle, final String action) {
        // Records the action for onTaskRemoved and then starts this same service. The intent
        // arrives in onStartCommand and from there goes to the handler thread.
        currentAction = action;
        final Intent intent = new Intent(this, MusicService.class);
        intent.setAction(action);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        startService(intent);
    }

    public final void stopWithReason(final String error) {
        // Does nothing when no item is current, so repeated stops produce one stop intent and one
        // broadcast.
        if (currentItem == null) {
            return;
        }

        playing = false;
        currentItem = null;

        sendServiceIntent(null, "com.calrizo.media.ACTION_STOP");

        // Removes the foreground notification but leaves the channel, unlike removeNotification.
        stopForeground(true);

        // A null or empty reason is broadcast as ACTION_STOP. Any other reason is broadcast as the
        // error.
        broadcastState(error == null || error.equals("") ? "com.calrizo.media.ACTION_STOP" : error);
    }
}
