package media;

import com.calrizo.communication.JsonObjectParser;

import org.json.JSONException;
import org.json.JSONObject;

import streaming.StreamInfo;

/**
 * Parses the server's GetVideoStreamUrl answer into a StreamInfo; CastStreamTask uses it. (Split
 * out of app.backup.ui.ReviewAndStreamHelper, whose kind 11 it was.)
 */
public final class StreamInfoParser implements JsonObjectParser {

    @Override
    public Object parse(JSONObject object) throws JSONException {
        StreamInfo metadata = new StreamInfo();
        metadata.streamUrl = object.getString("IndexUrl");
        metadata.thumbnailUrl = object.getString("SnapshotUrl");
        metadata.stopUrl = object.getString("StopUrl");
        metadata.fileSize = object.getLong("Duration");
        metadata.width = object.getInt("Width");
        metadata.height = object.getInt("Height");
        return metadata;
    }
}
