/*
 * An immutable event for showing a file as a slideshow together with a sharing sub-domain string.
 * Both values are required and both are compared in equals.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class Slideshow extends ExplorerEvent {
    public final FileEntity file;
    public final String sharingSubDomain;

    public Slideshow(FileEntity file, String sharingSubDomain) {
        super(null);
        Intrinsics.checkNotNullParameter(file, "file");
        // The sub-domain must be non-null but may be empty; nothing here checks its content.
        Intrinsics.checkNotNullParameter(sharingSubDomain, "sharingSubDomain");
        this.file = file;
        this.sharingSubDomain = sharingSubDomain;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slideshow)) {
            return false;
        }
        Slideshow slideshow = (Slideshow) obj;
        return Intrinsics.areEqual(this.file, slideshow.file) && Intrinsics.areEqual(this.sharingSubDomain, slideshow.sharingSubDomain);
    }

    @Override 
    public final int hashCode() {
        // Computes file hash * 31 + sharingSubDomain hash, covering the two fields that equals
        // compares.
        return this.sharingSubDomain.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slideshow(file=" + this.file + ", sharingSubDomain=" + this.sharingSubDomain + ")";
    }
}
