package media;

import app.files.ui.AppUtils;

import com.calrizo.media.FullPlayerActivity;

import streaming.StreamInfo;

/**
 * The video player's request for a new stream (its stream was gone, FileNotFoundException): the
 * new stream is played, or the player shows its playback error and closes.
 */
public final class VideoStreamCallback implements StreamCallback {
    public final FullPlayerActivity activity;

    public VideoStreamCallback(FullPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStreamReady(StreamInfo streamInfo) {
        activity.videoMetadata = streamInfo;
        activity.startPlayback();
    }

    @Override
    public void onStreamError(Exception e) {
        AppUtils.showToast(activity, 2132083510, 1);
        activity.finish();
    }
}
