/*
 * Dashboard action asking to preview fileToOpen within rootFile in a given PreviewMode. All three
 * constructors end in the three-argument one. The two-file form fixes SLIDESHOW, and the masked
 * form takes SLIDESHOW or the passed mode depending on the mask and ignores the marker. Two events
 * are equal only when all three fields match.
 */
package app.explorer.event;

import com.calrizo.briefcase.domain.entity.FileEntity;

public final class OpenPreview extends DashboardAction {
    public final FileEntity rootFile;
    public final FileEntity fileToOpen;
    public final PreviewMode previewMode;

    // Bit 4 of the mask means "no preview mode given": fall back to SLIDESHOW.
    public OpenPreview(FileEntity rootFile, FileEntity fileToOpen, PreviewMode previewMode, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // With mask 4 or 5 the passed previewMode is ignored; with mask 0 or 8 it is kept.
        this(rootFile, fileToOpen, (mask & 4) != 0 ? PreviewMode.SLIDESHOW : previewMode);
    }

    /** A slideshow preview, the mode that the masked constructor falls back to. */
    public OpenPreview(FileEntity rootFile, FileEntity fileToOpen) {
        this(rootFile, fileToOpen, PreviewMode.SLIDESHOW);
    }

    public OpenPreview(FileEntity rootFile, FileEntity fileToOpen, PreviewMode previewMode) {
        super(null);
        this.rootFile = rootFile;
        this.fileToOpen = fileToOpen;
        this.previewMode = previewMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenPreview)) {
            return false;
        }
        OpenPreview other = (OpenPreview) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(rootFile, other.rootFile)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fileToOpen, other.fileToOpen)) {
            return false;
        }
        // previewMode is compared by reference.
        return previewMode == other.previewMode;
    }

    @Override
    public final int hashCode() {
        // The hash is (rootFile*31 + fileToOpen)*31 + previewMode, so hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026. All three fields must be non-null.
        int result = rootFile.hashCode() * 31;
        result = (fileToOpen.hashCode() + result) * 31;
        return previewMode.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "OpenPreview(rootFile=" + rootFile + ", fileToOpen=" + fileToOpen + ", previewMode=" + previewMode + ")";
    }
}
