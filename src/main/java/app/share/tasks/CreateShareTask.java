/*
 * Makes a file's share public by POSTing to the account's sharing endpoint and, when the server
 * accepts, updates the share dialog and the file. The inherited task flow runs executeRequest,
 * then onSuccess passes the ApiResponse to onResponse. onResponse handles 200 and 201 itself and
 * leaves every other status to ShareTask's mapping.
 */
package app.share.tasks;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.share.FileShareDialogFragment;
import app.share.PrivateShareCallback;

import com.calrizo.communication.ApiResponse;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.objects.File;
import com.calrizo.objects.share.Share;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Request;

public final class CreateShareTask extends ShareTask {
	
	public CreateShareTask(CommunicationClient communication, String fileId, CreateShareCallback callback) {
		super(communication, fileId, callback);
	}
	
	@Override
	public final Object executeRequest(Object... params) throws IOException {
		CommunicationClient client = apiClient;
		// For fileId "abc" the URL is the account URL followed by sharing/abc/public; the POST
		// carries CommunicationClient.EMPTY_BODY and the reply is parsed as a Share.
		String url = client.buildAccountUrl().append("sharing/").append(fileId).append("/public").toString();
		Request request = new Request.Builder().url(url).post(CommunicationClient.EMPTY_BODY).build();
		return client.jsonClient.execute(request, Share.class);
	}
	
	@Override
	public final void onSuccess(Object result){
        onResponse((ApiResponse) result);
    }
	
	@Override
	public final void onResponse(ApiResponse response) {
        switch (response.response.code()) {
            case HttpURLConnection.HTTP_OK:
            case HttpURLConnection.HTTP_CREATED:
                Share share = (Share) response.body;
                // The callback must also be a PrivateShareCallback at runtime, because the host
                // fragment is reached only through this cast.
                PrivateShareCallback privateShareCallback = (PrivateShareCallback) callback;
                FileShareDialogFragment fragment = privateShareCallback.host;

                fragment.shareLink(share.getPublicLink());
                fragment.file.setShared(2);

                FragmentActivity fragmentManager = fragment.getActivity();
                File file = fragment.file;
                // The file's shared value is set to 2 before the broadcast, so the FILE_UPDATED
                // intent carries the updated file both as its data URI and as the FILE extra.
                Intent intent = new Intent("com.calrizo.action.FILE_UPDATED", file.toUri());
                intent.putExtra("FILE", file);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragmentManager).sendBroadcast(intent);
                return;
            default:
                super.onResponse(response);
        }
    }
}
