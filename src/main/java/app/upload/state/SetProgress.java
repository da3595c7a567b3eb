/*
 * Upload state holding a progress value and an upload count, compared by the value of both fields.
 */
package app.upload.state;

public final class SetProgress extends UploadState {
    public final int progress;
    public final int uploadCount;

    public SetProgress(int progress, int uploadCount) {
        super(null);
        this.progress = progress;
        this.uploadCount = uploadCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetProgress)) {
            return false;
        }
        SetProgress setProgress = (SetProgress) obj;
        return this.progress == setProgress.progress && this.uploadCount == setProgress.uploadCount;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so progress 40 with uploadCount 3 hashes to
        // 40 * 31 + 3 = 1243.
        return Integer.hashCode(this.uploadCount) + (Integer.hashCode(this.progress) * 31);
    }

    public final String toString() {
        return "SetProgress(progress=" + this.progress + ", uploadCount=" + this.uploadCount + ")";
    }
}
