/*
 * Okio sink wrapper that forwards every write to the wrapped sink, then reports the cumulative
 * number of bytes written together with the file name.
 */
package app.upload2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressSink extends ForwardingSink {
    public final String fileName;
    public final Function2 onProgressUpdate;
    public long bytesWritten;

    public ProgressSink(Sink sink, String fileName, Function2 function2) {
        super(sink);
        Intrinsics.checkNotNullParameter(sink, "sink");
        Intrinsics.checkNotNullParameter(fileName, "filename");
        Intrinsics.checkNotNullParameter(function2, "onProgressUpdate");
        this.fileName = fileName;
        this.onProgressUpdate = function2;
    }

    @Override
    public final void write(Buffer buffer, long j) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(buffer, "source");
        super.write(buffer, j);
        // The count rises only after super.write returns, so a failed write is neither counted nor
        // reported. Writes of 8192 and then 100 bytes report 8192 and then 8292.
        this.bytesWritten += j;
        Long progress = this.bytesWritten;
        this.onProgressUpdate.invoke(this.fileName, progress);
    }
}
