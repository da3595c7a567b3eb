/*
 * Fetches a video stream description for a file and starts casting or local playback with it.
 * startCasting stores the chosen mode and label in static fields, shows a toast, switches the cast
 * manager to VideoStream and runs the task. The task queries GetVideoStreamUrl, parses the reply
 * into StreamInfo, hands it to the callback, and then records a navigation event using those
 * static values.
 */
package media;


import app.briefcase.delete.EventMarker;
import app.briefcase.delete.FileExplorerRepositoryImpl;

import app.files.ui.AppUtils;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import callbacks.CastStreamCallback;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.communication.BaseApiTask;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.objects.File;

import media.cast.CastManager;
import media.cast.PlayerType;

import okhttp3.Request;

import streaming.StreamInfo;

public final class CastStreamTask extends BaseApiTask {

    public final File file;
    public final StreamCallback callback;

    /**
     * Static, so startCasting sets it and onSuccess reads it; a second startCasting before the
     * first task finishes overwrites both fields for the earlier task too.
     */
    public static int streamType;
    public static String title;

    public final Object repositoryLazy;


    public CastStreamTask(Context context, File file, StreamCallback callback) {
        super(context);
        this.repositoryLazy = org.koin.java.KoinJavaComponent.inject(EventMarker.class);
        this.file = file;
        this.callback = callback;
    }



    public static void startCasting(CastManager castManager, FragmentActivity activity, FileEntity entity, String pathLabel) {
        File file = entity.toFile();
        // Simplifies to: no cast available and no session ready. For example, with casting
        // unavailable but sessionReady true, isLocal is false and streamType becomes 2.
        boolean isLocal = !castManager.isCastAvailable() && (!castManager.sessionReady || castManager.isCastAvailable());
        streamType = (isLocal) ? 1 : 2;
        title = pathLabel;
        Toast toast = Toast.makeText(activity, 2132083509, Toast.LENGTH_LONG);
        AppUtils.styleToastMessage(toast);
        toast.show();
        castManager.setPlayerState(PlayerType.VideoStream);
        StreamCallback callback = new CastStreamCallback(toast, castManager, activity, file);
        CastStreamTask task = new CastStreamTask(activity, file, callback);
        task.execute();
    }

    @Override
    public final Object executeRequest(Object[] unused) {
        boolean isBackup = this.file.isBackup();
        String fileId = this.file.getId();
        int backupId = this.file.getAccountId();

        String method = "GetVideoStreamUrl";
        String streamTypeParam = "SmoothStreaming";

        CommunicationClient client = apiClient;
        // The query carries the file id, its backup flag and its linked account id as strings, and
        // always asks for SmoothStreaming.
        String[] params = new String[]{
                "Method", method,
                "ID", fileId,
                "Backup", String.valueOf(isBackup),
                "StreamType", streamTypeParam,
                "LinkedAccountID", String.valueOf(backupId)
        };
        String url = client.buildQueryUrl(params);
        Request request = (new Request.Builder())
                .url(url)
                .build();

        StreamInfoParser transform = new StreamInfoParser();
        // Passes this task to the queue and casts the parsed result to StreamInfo.
        return (StreamInfo) client.requestQueue
                        .execute(request, this, transform).result;
    }

    @Override
    public final void onSuccess(Object result) {
        StreamInfo streamInfo = (StreamInfo) result;
        // The callback runs before the event is recorded.
        this.callback.onStreamReady(streamInfo);
        FileEntity fileEntity = new FileEntity();
        fileEntity.fromFile(this.file);

        EventMarker repository = (EventMarker) ((kotlin.Lazy) this.repositoryLazy).getValue();
        long fileSize = streamInfo.fileSize;
        String streamTitle = title;

        // A streamType of 1 is logged as Local and any other value as Chromecast, with a null
        // path.
        String chosenLabel = streamType == 1 ? "Local" : "Chromecast";
        Object chosenPath = null;
        ((FileExplorerRepositoryImpl) repository).trackNavigation(fileEntity, fileSize, streamTitle, chosenLabel, (String) chosenPath);
    }

    @Override
    public final void onError(Exception e) {
        this.callback.onStreamError(e);
    }
}
