package com.calrizo.communication;

/**
 * Receives progress updates as a byte count.
 */
public interface ProgressListener {

    /**
     * Progress is a byte count. BaseApiTask ignores it.
     */
    void onProgress(long progress);
}
