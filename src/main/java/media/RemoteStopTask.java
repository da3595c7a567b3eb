/*
 * Sends a single GET to the stored URL with a RawStreamParser, discards the response and always
 * returns null.
 */
package media;

import com.calrizo.communication.RawStreamParser;

import android.content.Context;
import android.util.Log;

import com.calrizo.communication.BaseApiTask;
import com.calrizo.communication.CommunicationClient;

import okhttp3.Request;

public final class RemoteStopTask extends BaseApiTask {
    public final String url;

    public RemoteStopTask(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public final Object executeRequest(Object[] unused) {
        String url = this.url;

        CommunicationClient client = apiClient;
        client.getClass();

        try {
            Request request = (new Request.Builder()).url(url).build();
            RawStreamParser transformer = new RawStreamParser(12);

            client.requestQueue.executeRaw(request, this, transformer);
        } catch (Exception e) {
            Log.d("Communicator", "Unable to stop remote! " + e.getMessage());
        }

        return null;
    }
}
