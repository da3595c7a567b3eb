package demoplayer;

import android.widget.TextView;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;

import playback.ProgressUpdater;

/**
 * Builds the renderers of a Smooth Streaming video (after ExoPlayer 1's demo builder): the
 * activity starts a ManifestLoadTask on url + "/Manifest"; once the manifest is there, the video
 * and audio renderers go to the player through its callback, or the load's error does.
 */
public final class RendererBuilder {
    public final String userAgent;
    public final String url;
    public final String contentId;
    public final DefaultBandwidthMeter bandwidthMeter;
    public DemoPlayer player;
    public ProgressUpdater callback;
    /** The stream's manifest, once loaded. */
    public String manifest;

    public RendererBuilder(String userAgent, String url, String contentId, DefaultBandwidthMeter bandwidthMeter,
            TextView debugTextView) {
        this.userAgent = userAgent;
        this.url = url;
        this.contentId = contentId;
        this.bandwidthMeter = bandwidthMeter;
    }

    public void onManifest(String contentId, String manifest) {
        this.manifest = manifest;
        callback.onRenderers(new MediaCodecVideoTrackRenderer(), new MediaCodecAudioTrackRenderer());
    }

    public void onManifestError(String contentId, Exception e) {
        callback.onRenderersError(e);
    }
}
