package callbacks;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.calrizo.media.FullPlayerActivity;
import com.calrizo.objects.File;

import media.StreamCallback;
import media.cast.CastManager;
import media.cast.CastMediaUtils;
import media.cast.CastRequest;
import media.cast.PlayerType;

import streaming.StreamInfo;

/**
 * Hands a video's stream on once CastStreamTask has it: the "preparing" toast goes, and with no
 * cast session and none starting (the stream's playback target "Local", CastStreamTask.streamType
 * 1) the video player (FullPlayerActivity) plays it here, its cast listener handing it to a session
 * that starts later; else the stream is loaded on the current session, or queued on the
 * CastManager while the session starts (CastManager.onSessionStarted loads a queued request). A
 * failed request leaves the video player type.
 */
public final class CastStreamCallback implements StreamCallback {
    public final Toast toast;
    public final CastManager castManager;
    public final FragmentActivity activity;
    public final File file;

    public CastStreamCallback(Toast toast, CastManager castManager, FragmentActivity activity, File file) {
        this.toast = toast;
        this.castManager = castManager;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onStreamReady(StreamInfo streamInfo) {
        toast.cancel();
        if (!castManager.isCastAvailable() && !castManager.sessionReady) {
            activity.startActivity(new Intent(activity, FullPlayerActivity.class)
                    .putExtra("com.calrizo.CalrizoIntent.EXTRA_FILE", file)
                    .putExtra("com.calrizo.CalrizoIntent.VIDEO_META", streamInfo));
            return;
        }
        MediaInfo mediaInfo = CastMediaUtils.buildMediaInfo(file, streamInfo);
        if (castManager.isCastAvailable()) {
            MediaLoadOptions options = new MediaLoadOptions.Builder().setAutoplay(true).build();
            castManager.getSession().load(mediaInfo, options);
        } else {
            castManager.pendingRequest = new CastRequest(mediaInfo, PlayerType.VideoStream);
        }
    }

    @Override
    public void onStreamError(Exception e) {
        toast.cancel();
        Log.e("CastStreamTask", "The video's stream could not be had for casting", e);
        castManager.setPlayerState(PlayerType.None);
    }
}
