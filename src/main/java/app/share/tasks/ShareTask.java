/*
 * Base class for the share tasks. It stores the file id and the callback, shows the host dialog
 * with -2 before the request and shows an error dialog with -3 when the request fails. It also
 * maps any HTTP status the subclasses do not handle to a handleState code. The callback must be a
 * ShareStateHandler at runtime, because onError, onPreExecute and onResponse each cast it to reach
 * its host.
 */
package app.share.tasks;

import app.share.BaseDialogFragment;
import app.share.ShareStateHandler;

import com.calrizo.communication.ApiResponse;
import com.calrizo.communication.BaseApiTask;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.exceptions.ResponseException;

import java.io.IOException;
import java.net.HttpURLConnection;

public abstract class ShareTask extends BaseApiTask {
	
	public final String fileId;
	public final TaskCallback callback;

	public ShareTask(CommunicationClient communication, String fileId, TaskCallback callback) {
        super(communication);
        this.fileId = fileId;
        this.callback = callback;
    }
	
	@Override
	public final void onError(Exception cause) {
        BaseDialogFragment host = ((ShareStateHandler) callback).host;
        // The checks run in this order and the first match wins: ResponseException, then
        // IOException, then any other exception, each with its own string id.
        String text = cause instanceof ResponseException ? host.application.getString(2132083360)
                : cause instanceof IOException ? host.application.getString(2132083298)
                : host.application.getString(2132083473);

        host.title = null;
        host.message = text;
        host.showDialog(-3);
    }
	
	@Override
	public void onSuccess(Object result){
        onResponse((ApiResponse) result);
    }
	
	@Override
	public final void onPreExecute() {
		((ShareStateHandler) callback).host.showDialog(-2);
	}

    // maps an unhandled HTTP status to an error state code
    public void onResponse(ApiResponse response) {
        // 400 gives 1, 401 gives 2, 404 gives 3, and every other status, such as 500, gives 4.
        switch (response.response.code()) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                ((ShareStateHandler) this.callback).handleState(1);
                return;
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                ((ShareStateHandler) this.callback).handleState(2);
                return;
            case HttpURLConnection.HTTP_NOT_FOUND:
                ((ShareStateHandler) this.callback).handleState(3);
                return;
            default:
                ((ShareStateHandler) this.callback).handleState(4);
        }
    }
}
