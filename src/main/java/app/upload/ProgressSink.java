/*
 * Forwarding sink that counts the bytes passed to write and tells an optional listener the running
 * total after each write.
 */
package app.upload;

import com.calrizo.communication.ProgressListener;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressSink extends ForwardingSink {

	public volatile long bytesWritten = 0L;
	public final ProgressListener listener;

	public ProgressSink(Sink sink, ProgressListener progressListener, long contentLength) {
		super(sink);
		this.listener = progressListener;
	}

	@Override // okio.ForwardingSink, okio.Sink
	public final synchronized void write(Buffer buffer, long byteCount) throws java.io.IOException {
		// Counting comes after the forwarded write, so a write that throws is not counted.
		super.write(buffer, byteCount);
		// The listener gets a cumulative count, not the chunk size: writes of 8192 then 1000 bytes
		// report 8192 and then 9192.
		long total = this.bytesWritten + byteCount;
		this.bytesWritten = total;
		ProgressListener progressListener = this.listener;
		if (progressListener != null) {
			progressListener.onProgress(total);
		}
	}
}
