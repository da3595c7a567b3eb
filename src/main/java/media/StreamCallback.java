/*
 * CastStreamTask reports its parsed StreamInfo or its failure through these two methods.
 */
package media;

import streaming.StreamInfo;

public interface StreamCallback {

    void onStreamReady(StreamInfo streamInfo);

    void onStreamError(Exception e);
}
