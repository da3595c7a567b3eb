package app.upload2;

import kotlin.jvm.internal.Intrinsics;

/**
 * UploadState carrying the latest MultipartProgress snapshot. The snapshot must be non-null, and
 * it alone decides equality, hashing and the text form.
 */
public final class Progress extends UploadState {
    public final MultipartProgress progress;

    public Progress(MultipartProgress uploadProgress) {
        super(null);
        Intrinsics.checkNotNullParameter(uploadProgress, "progress");
        this.progress = uploadProgress;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        return Intrinsics.areEqual(this.progress, ((Progress) obj).progress);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Delegates to MultipartProgress.hashCode, so two Progress states with the same file name
        // and byte count compare equal and hash alike.
        return this.progress.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Progress(progress=" + this.progress + ")";
    }
}
