/*
 * OkHttp request body that streams an InputStream as upload content while reporting bytes sent.
 * writeTo routes the copy through a ProgressSink, which tells the listener the running total.
 */
package app.upload;

import com.calrizo.communication.ProgressListener;

import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public final class ProgressRequestBody extends RequestBody {
	public final MediaType mediaType;
	public final InputStream stream;
	public final long length;
	public final ProgressListener listener;

	public ProgressRequestBody(MediaType mediaType, InputStream inputStream, long length, ProgressListener progressListener) {
		this.mediaType = mediaType;
		this.stream = inputStream;
		this.length = length;
		this.listener = progressListener;
	}

	@Override // okhttp3.RequestBody
	public final long contentLength() {
		// The length given by the caller is reported as it is; the stream itself is not measured.
		return this.length;
	}

	@Override // okhttp3.RequestBody
	public final MediaType contentType() {
		return this.mediaType;
	}

	@Override // okhttp3.RequestBody
	public final void writeTo(BufferedSink bufferedSink) throws java.io.IOException {
		BufferedSink buffer = Okio.buffer(new ProgressSink(bufferedSink, this.listener, this.length));
		buffer.writeAll(Okio.source(this.stream));
		// Flushing pushes the last buffered bytes through ProgressSink, so the listener's final
		// total covers the whole stream.
		buffer.flush();
	}
}
