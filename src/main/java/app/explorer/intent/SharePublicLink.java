/*
 * An immutable event naming the file whose public link is to be shared. Equality, hash and text
 * all derive from targetFile alone.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SharePublicLink extends ExplorerEvent {
    public final FileEntity targetFile;

    public SharePublicLink(FileEntity targetFile) {
        super(null);
        // Null is rejected here, which lets hashCode dereference targetFile without a check.
        Intrinsics.checkNotNullParameter(targetFile, "targetFile");
        this.targetFile = targetFile;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePublicLink)) {
            return false;
        }
        SharePublicLink sharePublicLink = (SharePublicLink) obj;
        // An event of another type holding the same file is never equal, because of the instanceof
        // check above.
        return Intrinsics.areEqual(this.targetFile, sharePublicLink.targetFile);
    }

    @Override 
    public final int hashCode() {
        return this.targetFile.hashCode();
    }

    @Override
    public final String toString() {
        return "SharePublicLink(targetFile=" + this.targetFile + ")";
    }
}
