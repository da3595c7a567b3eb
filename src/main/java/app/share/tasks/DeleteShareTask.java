/*
 * Removes a file's public share with an HTTP DELETE. On success it shows a toast, clears the
 * file's shared value, broadcasts the change and hands the file back through the dialog fragment.
 * As in the other share tasks, onSuccess forwards the ApiResponse to onResponse, and any status it
 * does not handle goes to ShareTask's mapping.
 */
package app.share.tasks;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.files.ui.AppUtils;
import app.share.FileShareDialogFragment;
import app.share.PublicShareCallback;

import com.calrizo.R;
import com.calrizo.communication.ApiResponse;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.objects.File;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Request;

public final class DeleteShareTask extends ShareTask {
	
	public DeleteShareTask(CommunicationClient communication, String fileId, DeleteShareCallback callback) {
		super(communication, fileId, callback);
	}

    @Override
    public final Object executeRequest(Object... params) throws IOException {
        CommunicationClient client = apiClient;
        String url = client.buildAccountUrl().append("sharing/").append(fileId).append("/public").toString();
        Request request = new Request.Builder().url(url).delete().build();
        // Uses the same sharing/<fileId>/public URL that CreateShareTask posts to, with Void.class
        // as the body type.
        return client.jsonClient.execute(request, Void.class);
    }
	
	@Override
	public final void onSuccess(Object result){
        onResponse((ApiResponse) result);
    }

    @Override
    public final void onResponse(ApiResponse response) {
        // Only 200 counts as success here; a 204 No Content, for example, goes to the default
        // branch and ends up as handleState(4).
        switch (response.response.code()) {
            case HttpURLConnection.HTTP_OK:
                PublicShareCallback publicShareCallback = (PublicShareCallback) callback;
                FileShareDialogFragment fragment = publicShareCallback.host;

                AppUtils.showToast(
                        fragment.application,
                        R.string.share_removed,
                        Toast.LENGTH_SHORT
                );

                fragment.file.setShared(0);

                FragmentActivity fragmentManager = fragment.getActivity();
                File file = fragment.file;
                Intent intent = new Intent("com.calrizo.action.FILE_UPDATED", file.toUri());
                intent.putExtra("FILE", file);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragmentManager).sendBroadcast(intent);

                // sendResult runs last, after the file's shared value has been reset to 0 and the
                // broadcast has been sent.
                fragment.sendResult(
                        fragment.file
                );
                return;
            default:
                super.onResponse(response);
        }
    }
}
