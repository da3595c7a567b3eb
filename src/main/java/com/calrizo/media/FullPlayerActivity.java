/*
 * Full-screen video player for one file. onCreate reads the file, stream metadata and retry count
 * from the intent or saved state, wires the views and calls startPlayback, which swaps in a new
 * player for the stream and rebinds the cast listener to it. Renderers are built and the surface
 * attached in surfaceCreated, and surfaceDestroyed detaches the surface. handlePlaybackError
 * retries network, decoder and missing-file errors against one retry count that survives
 * recreation. onDestroy clears pending callbacks and releases the player.
 */
package com.calrizo.media;

import click.ActivityClickListener;

import touch.TouchListener;

import media.VideoStreamCallback;

import app.files.ui.AppUtils;

import media.ArtworkLoadTask;
import media.AudioFocusListener;
import media.CastSessionListener;
import media.CastStreamTask;
import media.PlayerActions;
import media.PlayerLoaderFactory;
import media.RemoteStopTask;
import media.cast.CastManager;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.VideoSurfaceView;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.objects.File;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileNotFoundException;
import java.net.UnknownHostException;

import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;

import demoplayer.PlayerEventListener;
import demoplayer.RendererBuilder;

import playback.ProgressUpdater;

import manifest.ManifestLoadTask;

import streaming.StreamInfo;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;

public class FullPlayerActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        PlayerEventListener {

    /**
     * Replaced by each startPlayback call, which releases the previous player; onDestroy releases
     * the current one.
     */
    public PlayerLoaderFactory player;
    public ProgressBar progressBar;
    public View overlayView;
    public MediaController mediaController;
    public VideoSurfaceView surfaceView;
    public CommunicationClient connectionManager;
    public File file = null;
    public AudioManager audioManager = null;
    public CastManager castManager;
    public CastSessionListener castListener;
    public StreamInfo videoMetadata;
    public AudioFocusListener trackListener = null;
    /**
     * Shared by both retry branches and saved across recreation: after two network retries the
     * count is 2, so one missing-file retry is still allowed, and any error after that finishes
     * the activity.
     */
    public int retryCount;

    /**
     * Start playback of this file
     */
    public final void startPlayback() {
        // Start loading artwork in background
        new ArtworkLoadTask(this, this, videoMetadata.thumbnailUrl).execute();
        boolean playerNeedsPrepare = false;
        // Release the previous player, remembering whether it had a surface
        if (player != null) {
            // If the old player had a surface, the new one must be prepared on that same surface,
            // because no fresh surfaceCreated callback will arrive for it.
            playerNeedsPrepare = player.surface != null;
            // The surface is detached and pushed to the old player before it is released, and the
            // player then stops notifying this activity.
            player.surface = null;
            player.pushSurface(true);
            player.listeners.remove(this);
            player.release();
        }

        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // keep the "?" placeholder
        }
        String userAgent = "ExoPlayerDemo/" + versionName + " (Linux;Android "
                + Build.VERSION.RELEASE + ") ExoPlayerLib/1.0.13";

        // replace strips every "/Manifest" occurrence, not just a trailing one; surfaceCreated
        // appends it again, so "stream/Manifest" becomes "stream" here and "stream/Manifest" when
        // loading.
        String streamUrl = videoMetadata.streamUrl.replace("/Manifest", "");
        String contentId = file.getId();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        RendererBuilder rendererBuilder = new RendererBuilder(userAgent, streamUrl, contentId, bandwidthMeter, null);

        player = new PlayerLoaderFactory(this, rendererBuilder);
        player.listeners.add(this);
        mediaController.setMediaPlayer(player.playerControl);
        // The previous cast listener is removed first, so only the one bound to the new player
        // stays registered.
        if (castListener != null) {
            castManager.listeners.remove(castListener);
        }
        castListener = new CastSessionListener(this, castManager, file, videoMetadata, player);
        castManager.listeners.add(castListener);
        if (playerNeedsPrepare) {
            surfaceCreated(surfaceView.getHolder());
        }
    }

    /**
     * Main-looper handler for the retry and hide-controls callbacks; onDestroy removes everything
     * it still holds.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PlayerActions hideControlsTask = new PlayerActions(this, 0);

    public final void handlePlaybackError(Exception exception) {
        if (isFinishing()) return;

        progressBar.setVisibility(View.VISIBLE);
        // if exception is related to playback or network issue, retry a limited number of times.
        if (((exception != null && exception.toString().contains("HttpDataSource"))
                || (exception instanceof MediaCodecAudioTrackRenderer.AudioTrackInitializationException)
                || (exception instanceof MediaCodecTrackRenderer.DecoderInitializationException)
                || (exception instanceof UnknownHostException)) && retryCount < 3) {
            AppUtils.showToast(this, 2132083507, 0);
            retryCount++;
            // The retry action runs 5000 ms later on the main thread; onDestroy removes it if it
            // is still pending.
            handler.postDelayed(new PlayerActions(this, 1),
                    5000L);
        } else if (exception instanceof FileNotFoundException && retryCount < 3) {
            retryCount++;
            // A missing file re-requests the stream at once through CastStreamTask, with no delay
            // and no toast.
            CastStreamTask castStreamTask = new CastStreamTask(this, file,
                    new VideoStreamCallback(this));
            castStreamTask.execute();
        } else {
            // Any other error, or one arriving with retries used up, shows a message and closes
            // the player.
            AppUtils.showToast(this, 2132083510, 1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresh starts read intent extras and reset the count; recreation reads the keys written
        // in onSaveInstanceState.
        if (savedInstanceState == null) {
            file = (File) getIntent().getSerializableExtra("com.calrizo.CalrizoIntent.EXTRA_FILE");
            videoMetadata = (StreamInfo) getIntent().getSerializableExtra("com.calrizo.CalrizoIntent.VIDEO_META");
            retryCount = 0;
        } else {
            file = (File) savedInstanceState.getSerializable("file");
            videoMetadata = (StreamInfo) savedInstanceState.getSerializable("videoMetadata");
            retryCount = savedInstanceState.getInt("retryCount");
        }
        connectionManager = CommunicationClient.getInstance(this);
        castManager = CastManager.getInstance(this);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        supportRequestWindowFeature(109);
        setContentView(2131624141);

        View root = findViewById(2131428070);
        root.setOnTouchListener(new TouchListener(1));
        root.setOnClickListener(new ActivityClickListener(3, this));

        overlayView = findViewById(2131428130);
        progressBar = findViewById(2131427651);
        surfaceView = findViewById(2131428191);
        surfaceView.getHolder().addCallback(this);


        if (trackListener == null) {
            trackListener = new AudioFocusListener(this);
        }
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Color.parseColor reads eight hex digits as AARRGGBB, so alpha is 00 and both bar
        // backgrounds are fully transparent.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000ff")));
        getSupportActionBar().setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000ff")));
        // file must be set by now; a launch without the file extra fails here with a
        // NullPointerException.
        getSupportActionBar().setTitle(file.getDisplayName());


        // Creating media controller
        mediaController = new MediaController(this);
        mediaController.setAnchorView(findViewById(2131428070));
        mediaController.setAlpha(0.4F);
        // Called last because startPlayback binds the player to the mediaController created just
        // above.
        startPlayback();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(2131755008, menu);
        CastManager.setupMediaRouteButton(this, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        castManager.listeners.remove(castListener);
        // The stop request to stopUrl is sent only when isCastAvailable is false.
        if (!castManager.isCastAvailable()) {
            RemoteStopTask stopTask = new RemoteStopTask(this, videoMetadata.stopUrl);
            stopTask.execute();
        }
        // Pending retry and hide-controls callbacks are cleared before the player is released, so
        // none of them run against it afterwards.
        handler.removeCallbacksAndMessages(null);
        player.surface = null;
        player.pushSurface(true);
        player.listeners.remove(this);
        player.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        player.playerControl.pause();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("file", file);
        bundle.putSerializable("videoMetadata", videoMetadata);
        bundle.putInt("retryCount", retryCount);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        mediaController.setMediaPlayer(player.playerControl);
        mediaController.setEnabled(true);
        // Prepare the player: stop a built player, cancel a pending build and build the renderers again
        PlayerLoaderFactory loader = player;
        if (loader.rendererBuildingState == 3) {
            loader.exoPlayer.internalPlayer.handler.sendEmptyMessage(4);
        }
        ProgressUpdater previousCallback = loader.builderCallback;
        if (previousCallback != null) {
            // The earlier build's callback is flagged canceled before it is replaced, so only the
            // newest callback is left uncanceled.
            previousCallback.canceled = true;
        }
        // The state is set before maybeReportPlayerState so that listeners see the new value.
        loader.rendererBuildingState = 2;
        loader.maybeReportPlayerState();
        ProgressUpdater callback = loader.builderCallback = new ProgressUpdater(loader);
        String[] params = new String[2];
        RendererBuilder rendererBuilder = (RendererBuilder) loader.rendererBuilder;
        rendererBuilder.player = loader;
        rendererBuilder.callback = callback;
        AsyncTask task = new ManifestLoadTask(rendererBuilder);
        // Re-appends the suffix that startPlayback removed, so "stream" becomes "stream/Manifest";
        // a null url gives "null/Manifest".
        params[0] = String.valueOf(rendererBuilder.url).concat("/Manifest");
        params[1] = rendererBuilder.contentId;
        // The manifest loads asynchronously; the surface is attached and playback started without
        // waiting for it.
        task.execute(params);
        player.surface = holder.getSurface();
        player.pushSurface(false);
        player.playerControl.start();
        // show(0) keeps the controls up until hidden; the earlier hide task is removed so the 5000
        // ms timer restarts from now.
        mediaController.show(0);
        handler.removeCallbacks(hideControlsTask);
        handler.postDelayed(hideControlsTask, 5000L);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the surface here is what startPlayback later checks to decide whether to
        // prepare the new player on an existing surface.
        player.surface = null;
        player.pushSurface(true);
    }

}
