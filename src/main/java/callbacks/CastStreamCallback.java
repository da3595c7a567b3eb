package callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.calrizo.objects.File;

import media.StreamCallback;
import media.cast.CastManager;
import media.cast.CastMediaUtils;
import media.cast.CastRequest;
import media.cast.PlayerType;

import streaming.StreamInfo;

/**
 * Hands a video's stream to the cast receiver once CastStreamTask has it: the "preparing" toast
 * goes, and the stream is loaded on the current session, or queued on the CastManager until a
 * session starts (CastManager.onSessionStarted loads a queued request). A failed request leaves
 * the video player type.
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
