/*
 * Downloads the raw bytes at a URL through the activity's connection manager, decodes them into a
 * Bitmap and, on success, sets that bitmap as the background of the activity's surface view.
 */
package media;

import com.calrizo.communication.RawStreamParser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.calrizo.communication.BaseApiTask;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.exceptions.ResponseException;
import com.calrizo.media.FullPlayerActivity;

import okhttp3.Request;

public final class ArtworkLoadTask extends BaseApiTask {
    public final String url;

    public final FullPlayerActivity activity;

    /**
     * The activity is passed twice: once as the BaseApiTask context, and once kept for the
     * connection manager, resources and surface view.
     */
    public ArtworkLoadTask(FullPlayerActivity activity, FullPlayerActivity context, String url) {
        super(context);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Object executeRequest(Object[] unused) throws ResponseException {

        CommunicationClient client = this.activity.connectionManager;
        String url = this.url;
        RawStreamParser parser = new RawStreamParser(13);
        client.getClass();
        Request request = (new Request.Builder()).url(url).build();
        byte[] payload = (byte[]) client.requestQueue.executeRaw(request, null, parser).result;

        // A null payload yields null; BitmapFactory also returns null for bytes it cannot decode.
        return (payload != null) ? BitmapFactory.decodeByteArray(payload, 0, payload.length) : null;
    }

    @Override
    public final void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // On a null bitmap, the existing background stays.
        if(bitmap != null) {
            FullPlayerActivity activity = this.activity;
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), bitmap);
            activity.surfaceView.setBackground(bitmapDrawable);
        }
    }
}
