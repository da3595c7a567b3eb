/*
 * An immutable rename event holding the file chosen for renaming. It equals another only when the
 * two FileEntity values are equal.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class PrepareRename extends RenameEvent {
    public final FileEntity fileToRename;

    public PrepareRename(FileEntity fileToRename) {
        super(null);
        // Null is refused here, so hashCode can call fileToRename.hashCode() directly.
        Intrinsics.checkNotNullParameter(fileToRename, "fileToRename");
        this.fileToRename = fileToRename;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepareRename)) {
            return false;
        }
        PrepareRename prepareRename = (PrepareRename) obj;
        return Intrinsics.areEqual(this.fileToRename, prepareRename.fileToRename);
    }

    @Override 
    public final int hashCode() {
        return this.fileToRename.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Prepare rather than the class name, so search logs for that text.
        return "Prepare(fileToRename=" + this.fileToRename + ")";
    }
}
