/*
 * Immutable snapshot of upload progress: a non-null file name and a running count of bytes sent,
 * as ProgressReducer builds it from ProgressSink callbacks.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class MultipartProgress {
    public final String fileName;
    public final long bytesSent;

    public MultipartProgress(String fileName, long progressValue) {
        Intrinsics.checkNotNullParameter(fileName, "filename");
        this.fileName = fileName;
        this.bytesSent = progressValue;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipartProgress)) {
            return false;
        }
        MultipartProgress progress2 = (MultipartProgress) obj;
        return Intrinsics.areEqual(this.fileName, progress2.fileName) && this.bytesSent == progress2.bytesSent;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes fileName.hashCode() times 31 plus Long.hashCode(bytesSent), so snapshots of the
        // same file usually hash differently once the byte count changes.
        return Long.hashCode(this.bytesSent) + (this.fileName.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "MultipartProgress(filename=" + this.fileName + ", progress=" + this.bytesSent + ")";
    }
}
