package streaming;

/**
 * A video's stream as the server's GetVideoStreamUrl answers it: the stream's URL, its thumbnail's
 * URL and the size of the file it plays. CastStreamTask reads it from the response; the Cast
 * load (CastMediaUtils.buildMediaInfo) and the navigation tracking use its fields.
 */
public final class StreamInfo {
    public final String streamUrl;
    public final String thumbnailUrl;
    public final long fileSize;

    public StreamInfo(String streamUrl, String thumbnailUrl, long fileSize) {
        this.streamUrl = streamUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "StreamInfo(streamUrl=" + streamUrl + ", thumbnailUrl=" + thumbnailUrl + ", fileSize=" + fileSize + ")";
    }
}
