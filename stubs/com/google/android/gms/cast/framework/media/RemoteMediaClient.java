package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Cast framework's RemoteMediaClient (play-services-cast-framework, which needs
 * Google Play services): the media player of the stand-in cast device. It keeps every MediaInfo
 * loaded on it (getLoaded, to show what was sent), plays, pauses and stops the current one, and
 * reports each change as the device would, a moment later on the main thread: the load's result,
 * then the new status to the registered callbacks and listeners.
 */
public class RemoteMediaClient {
    private final Handler device = new Handler(Looper.getMainLooper());
    private final List<MediaInfo> loaded = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private MediaInfo media;
    private int itemId;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private long position;

    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo, MediaLoadOptions options) {
        loaded.add(mediaInfo);
        media = mediaInfo;
        itemId++;
        position = options.getPlayPosition();
        playerState = options.getAutoplay() ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
        LoadResult result = new LoadResult();
        device.post(() -> result.setResult(() -> Status.RESULT_SUCCESS));
        statusChanged();
        return result;
    }

    public PendingResult<MediaChannelResult> play() {
        return change(MediaStatus.PLAYER_STATE_PLAYING);
    }

    public PendingResult<MediaChannelResult> pause() {
        return change(MediaStatus.PLAYER_STATE_PAUSED);
    }

    public PendingResult<MediaChannelResult> stop() {
        return change(MediaStatus.PLAYER_STATE_IDLE);
    }

    public boolean isPlaying() {
        return media != null && playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public int getPlayerState() {
        return playerState;
    }

    public long getApproximateStreamPosition() {
        return position;
    }

    public MediaInfo getMediaInfo() {
        return media;
    }

    /** Null until something was loaded, as before the device's first status. */
    public MediaStatus getMediaStatus() {
        if (media == null) {
            return null;
        }
        return new MediaStatus.Builder()
                .setMediaInfo(media)
                .setPlayerState(playerState)
                .setStreamPosition(position)
                .setCurrentItemId(itemId)
                .setQueueItems(Collections.singletonList(getCurrentItem()))
                .build();
    }

    public MediaQueueItem getCurrentItem() {
        return media == null ? null : new MediaQueueItem.Builder(media).setItemId(itemId).build();
    }

    /** What was loaded on the device, in order. */
    public List<MediaInfo> getLoaded() {
        return Collections.unmodifiableList(loaded);
    }

    public void registerCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private PendingResult<MediaChannelResult> change(int state) {
        LoadResult result = new LoadResult();
        if (media != null) {
            playerState = state;
            statusChanged();
        }
        device.post(() -> result.setResult(() -> Status.RESULT_SUCCESS));
        return result;
    }

    private void statusChanged() {
        device.post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onStatusUpdated();
            }
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onStatusUpdated();
            }
        });
    }

    /** The result of a request to the device. */
    public interface MediaChannelResult extends Result {
    }

    /** The pending result of a request, set once the device has answered. */
    private static final class LoadResult extends BasePendingResult<MediaChannelResult> {
        LoadResult() {
            super(Looper.getMainLooper());
        }

        @Override
        protected MediaChannelResult createFailedResult(Status status) {
            return () -> status;
        }
    }

    /** Media status callbacks, all empty unless overridden. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }

        public void onQueueStatusUpdated() {
        }

        public void onPreloadStatusUpdated() {
        }

        public void onSendingRemoteMediaRequest() {
        }

        public void onAdBreakStatusUpdated() {
        }
    }

    /** The older form of the status callbacks. */
    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }
}
