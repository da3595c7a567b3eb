package media.cast;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.calrizo.objects.File;

import org.json.JSONException;
import org.json.JSONObject;

import video.StreamInfo;

import y2.s_2;

public abstract class CastMediaUtils {
    public static final int INITIAL_INDEX = 0;

    /**
     * Builds a VideoStream load for a Smooth Streaming URL. Artist, album and subtitle are set to
     * empty strings, and the file id and focusTarget VideoStream go into custom data.
     */
    public static MediaInfo buildMediaInfo(File fileEntity, StreamInfo queryInfo){
        PlayerType playerType = PlayerType.VideoStream;
        s_2 metadata = new s_2(1);
        metadata.h("com.google.android.gms.cast.metadata.TITLE", fileEntity.getDisplayName());
        metadata.h("com.google.android.gms.cast.metadata.ARTIST", "");
        metadata.h("com.google.android.gms.cast.metadata.ALBUM_TITLE", "");
        metadata.h("com.google.android.gms.cast.metadata.SUBTITLE", "");
        var imageUri = Uri.parse(queryInfo.thumbnailUrl);
        metadata.l.add(new J2.a_2(imageUri));
        y2.l_2 builder = new y2.l_2(queryInfo.streamUrl);
        builder.b = 1;
        builder.c = "application/vnd.ms-sstr+xml";
        JSONObject jsonObject = buildFileJson(fileEntity, playerType);
        builder.e = jsonObject == null ? null : jsonObject.toString();
        builder.d = metadata;
        return builder.a();
    }

    /**
     * Custom data read back by CastManager.applyFocusTarget and CastPlayer.updateCurrentTrack, so
     * the keys fileId and focusTarget must stay. Returns null on JSONException, and callers then
     * send no custom data.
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
