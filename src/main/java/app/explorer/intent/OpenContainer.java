/*
 * Event carrying a graph id and a root file, with value equality: two events are equal when
 * graphId matches and rootFile is equal or both are null. The constructor does no null check, so
 * rootFile may be null.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

public final class OpenContainer extends ExplorerEvent2 {

    public final int graphId;

    public final FileEntity rootFile;

    public OpenContainer(int graphId, FileEntity fileEntity) {
        super(null);
        this.graphId = graphId;
        this.rootFile = fileEntity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenContainer)) {
            return false;
        }
        OpenContainer openContainer = (OpenContainer) other;
        if (this.graphId != openContainer.graphId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls rootFile's equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rootFile, openContainer.rootFile);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.graphId) * 31;
        FileEntity fileEntity = this.rootFile;
        // A null rootFile contributes 0, so graphId 2 with a null root hashes to 2 * 31 = 62.
        return hash + (fileEntity == null ? 0 : fileEntity.hashCode());
    }

    @Override
    public final String toString() {
        return "OpenContainer(graphId=" + this.graphId + ", rootFile=" + this.rootFile + ")";
    }
}
