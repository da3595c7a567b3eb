/*
 * Builds Cast MediaInfo for a video stream and the small JSON payload attached to each item that
 * CastPlayer and this class load. The payload's fileId and focusTarget keys are what
 * CastPlayer.updateCurrentTrack and CastManager.applyFocusTarget read back from the receiver, so
 * the key names must stay in step with them.
 */
package media.cast;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.calrizo.objects.File;

import org.json.JSONException;
import org.json.JSONObject;

import streaming.StreamInfo;

import com.google.android.gms.cast.MediaMetadata;

public abstract class CastMediaUtils {
    public static final int INITIAL_INDEX = 0;

    /**
     * The title comes from the file's display name, the artwork from the stream's thumbnail URL
     * and the content URL from its stream URL; the content type names a Smooth Streaming manifest.
     */
    public static MediaInfo buildMediaInfo(File fileEntity, StreamInfo queryInfo){
        PlayerType playerType = PlayerType.VideoStream;
        MediaMetadata metadata = new MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", fileEntity.getDisplayName());
        metadata.putString("com.google.android.gms.cast.metadata.ARTIST", "");
        metadata.putString("com.google.android.gms.cast.metadata.ALBUM_TITLE", "");
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", "");
        var imageUri = Uri.parse(queryInfo.thumbnailUrl);
        metadata.addImage(new com.google.android.gms.common.images.WebImage(imageUri));
        MediaInfo.Builder builder = new MediaInfo.Builder(queryInfo.streamUrl);
        builder.setStreamType(1);
        builder.setContentType("application/vnd.ms-sstr+xml");
        JSONObject jsonObject = buildFileJson(fileEntity, playerType);
        builder.setCustomData(jsonObject);
        builder.setMetadata(metadata);
        return builder.build();
    }

    /**
     * Returns null if building the JSON throws, and callers pass that null on as custom data.
     */
    public static JSONObject buildFileJson(File file, PlayerType playerType){
        try {
            JSONObject json = new JSONObject();
            json.put("fileId", file.getId());
            json.put("focusTarget", playerType.name());
            return json;
        } catch (JSONException e) {
            Log.e("m", "Exception occurred while converting file " + file + " to json", e);
            return null;
        }
    }
}
