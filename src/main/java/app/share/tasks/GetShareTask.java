/*
 * Loads a file's current share with a GET and turns the answer into a numeric share state on the
 * dialog fragment. It then opens the dialog or, for a public share inherited from a parent, shares
 * the link at once. A 204 reply means there is no share and sets state 1. Other statuses go to
 * ShareTask's mapping through super.onResponse.
 */
package app.share.tasks;

import android.widget.Toast;

import app.files.ui.AppUtils;
import app.share.FileShareDialogFragment;
import app.share.ShareCallback;

import com.calrizo.communication.ApiResponse;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.objects.share.ChildShareType;
import com.calrizo.objects.share.Share;
import com.calrizo.objects.share.ShareType;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Request;

public final class GetShareTask extends ShareTask {
	
	public GetShareTask(CommunicationClient communication, String fileId, GetShareCallback callback) {
		super(communication, fileId, callback);
	}
	
	@Override
	public final Object executeRequest(Object... params) throws IOException {
        CommunicationClient client = apiClient;
        // Unlike the create and delete tasks, the URL has no /public suffix: it is
        // sharing/<fileId>, fetched with a plain GET.
        String url = client.buildAccountUrl().append("sharing/").append(fileId).toString();
        Request request = new Request.Builder().url(url).build();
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
                GetShareCallback getShareCallback = (GetShareCallback) callback;
                Share share = (Share) response.body;

                // The state pairs the share type with inheritance: PRIVATE gives 5 if inherited,
                // else 3, and PUBLIC gives 4 if inherited, else 2. For example, a PUBLIC share
                // whose child type is not INHERITED yields 2.
                int shareState;
                if (share.getType() == ShareType.PRIVATE) {
                    if (share.getChildShareType() == ChildShareType.INHERITED) {
                        shareState = 5;
                    } else {
                        shareState = 3;
                    }
                } else if (share.getType() == ShareType.PUBLIC) {
                    if (share.getChildShareType() == ChildShareType.INHERITED) {
                        shareState = 4;
                    } else {
                        shareState = 2;
                    }
                } else {
                    // Any other type, including null, throws here instead of picking a state, so a
                    // reply with such a type fails the handler.
                    throw new IllegalStateException("Share's state is not valid, a FileShareState cannot be deduced: " + share);
                }

                FileShareDialogFragment shareFragment = ((ShareCallback) getShareCallback).host;
                // Both fields are written before showDialog or shareLink runs, so the fragment
                // already holds this reply's state and share when either is called.
                shareFragment.shareState = shareState;
                shareFragment.share = share;
                // public share inherited from a parent folder: show its link directly
                if (shareState == 4) {
                    String publicLink = share.getPublicLink();
                    AppUtils.showToast(shareFragment.application, 2132083405, Toast.LENGTH_SHORT);
                    shareFragment.shareLink(publicLink);
                } else {
                    shareFragment.showDialog(-1);
                }
                return;
            case HttpURLConnection.HTTP_NO_CONTENT:
                GetShareCallback callback = (GetShareCallback) this.callback;
                FileShareDialogFragment fragment = ((ShareCallback) callback).host;

                fragment.shareState = 1;
                // share is set to null rather than left alone, so a Share stored by an earlier
                // successful load does not stay on the fragment alongside state 1.
                fragment.share = null;

                fragment.showDialog(-1);
                return;
            default:
                super.onResponse(response);
        }
    }
}
