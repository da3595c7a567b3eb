package streaming;

/**
 * A video's stream as the server's GetVideoStreamUrl answers it (StreamInfoParser reads it): the
 * stream's URL (IndexUrl), its thumbnail's URL (SnapshotUrl), the URL that stops the remote stream
 * (StopUrl), the Duration (kept as fileSize, which the navigation tracking receives) and the
 * video's width and height. The Cast load (CastMediaUtils.buildMediaInfo) and the navigation
 * tracking use its fields.
 */
public final class StreamInfo implements java.io.Serializable {
    public String streamUrl;
    public String thumbnailUrl;
    public String stopUrl;
    public long fileSize;
    public int width;
    public int height;

    @Override
    public String toString() {
        return "StreamInfo(streamUrl=" + streamUrl + ", thumbnailUrl=" + thumbnailUrl + ", stopUrl=" + stopUrl
                + ", fileSize=" + fileSize + ", width=" + width + ", height=" + height + ")";
    }
}
