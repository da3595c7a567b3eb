/*
 * An immutable event asking for a new folder under rootFile with a suggested name. It equals
 * another only when both the FileEntity and defaultName match.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFolder extends ExplorerEvent {
    public final String defaultName;
    public final FileEntity rootFile;

    public CreateFolder(FileEntity rootFile, String defaultName) {
        super(null);
        Intrinsics.checkNotNullParameter(rootFile, "rootFile");
        Intrinsics.checkNotNullParameter(defaultName, "defaultName");
        this.rootFile = rootFile;
        this.defaultName = defaultName;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateFolder)) {
            return false;
        }
        CreateFolder createFolder = (CreateFolder) obj;
        return Intrinsics.areEqual(this.rootFile, createFolder.rootFile) && Intrinsics.areEqual(this.defaultName, createFolder.defaultName);
    }

    @Override 
    public final int hashCode() {
        // Computes rootFile hash * 31 + defaultName hash, with ordinary int wrap-around on
        // overflow; e.g. hashes 2 and 5 give 67. Both fields that equals compares are covered.
        return this.defaultName.hashCode() + (this.rootFile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateFolder(rootFile=" + this.rootFile + ", defaultName=" + this.defaultName + ")";
    }
}
