/*
 * OkHttp request body that streams a ContentInputStream while reporting progress. writeTo routes
 * the whole stream through a ProgressSink, so onProgressUpdate gets the file name and the
 * cumulative byte count after each write, and content type and length are returned as passed in.
 */
package app.upload2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

import app.io.ContentInputStream;

public final class MultipartRequestBody extends RequestBody {
    public final MediaType contentType;
    public final String fileName;
    public final long contentLength;
    public final ContentInputStream fileStream;
    public final Function2 onProgressUpdate;

    public MultipartRequestBody(MediaType mediaType, String fileName, long j, ContentInputStream contentInputStream, Function2 function2) {
        Intrinsics.checkNotNullParameter(fileName, "filename");
        Intrinsics.checkNotNullParameter(contentInputStream, "fileStream");
        Intrinsics.checkNotNullParameter(function2, "onProgressUpdate");
        this.contentType = mediaType;
        this.fileName = fileName;
        this.contentLength = j;
        this.fileStream = contentInputStream;
        this.onProgressUpdate = function2;
    }

    @Override // okhttp3.RequestBody
    public final long contentLength() {
        // Returned unchanged and never compared with the number of bytes the stream actually
        // yields.
        return this.contentLength;
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink bufferedSink) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "sink");
        BufferedSink bufferedSinkBuffer = Okio.buffer(new ProgressSink(bufferedSink, this.fileName, this.onProgressUpdate));
        // writeAll reads the stream until it is exhausted. The flush after it pushes bytes still
        // held in the Okio buffer through ProgressSink, so the last progress report and the full
        // body reach the sink before writeTo returns.
        bufferedSinkBuffer.writeAll(Okio.source(this.fileStream));
        bufferedSinkBuffer.flush();
    }

    public static final DefaultsMarker Companion = new DefaultsMarker(null);
}
