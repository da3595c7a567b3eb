package manifest;

import com.calrizo.communication.BaseApiTask;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.communication.RawStreamParser;

import demoplayer.RendererBuilder;

import okhttp3.Request;

/**
 * Loads a stream's manifest (params: its URL, the content id) over the app's client, with the
 * player's user agent, and hands it, or the load's error, to the renderer builder.
 */
public final class ManifestLoadTask extends BaseApiTask {
    public final RendererBuilder rendererBuilder;
    public String contentId;

    public ManifestLoadTask(RendererBuilder rendererBuilder) {
        super(CommunicationClient.instance);
        this.rendererBuilder = rendererBuilder;
    }

    @Override
    public Object executeRequest(Object... params) throws java.io.IOException {
        contentId = (String) params[1];
        Request request = new Request.Builder().url((String) params[0])
                .header("User-Agent", rendererBuilder.userAgent).build();
        return apiClient.requestQueue.executeRaw(request, this, new RawStreamParser(12)).result;
    }

    @Override
    public void onSuccess(Object manifest) {
        rendererBuilder.onManifest(contentId, (String) manifest);
    }

    @Override
    public void onError(Exception exception) {
        rendererBuilder.onManifestError(contentId, exception);
    }
}
