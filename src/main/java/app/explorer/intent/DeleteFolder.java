/*
 * An immutable event naming the folder to delete. Equality and hash depend only on folderToDelete,
 * so events for equal FileEntity values are interchangeable.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFolder extends ExplorerEvent {
    public final FileEntity folderToDelete;

    public DeleteFolder(FileEntity folderToDelete) {
        super(null);
        // Rejecting null here keeps hashCode and toString free of null checks for the single
        // field.
        Intrinsics.checkNotNullParameter(folderToDelete, "folderToDelete");
        this.folderToDelete = folderToDelete;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteFolder)) {
            return false;
        }
        DeleteFolder deleteFolder = (DeleteFolder) obj;
        // Intrinsics.areEqual tolerates null, but the constructor already guarantees a non-null
        // field.
        return Intrinsics.areEqual(this.folderToDelete, deleteFolder.folderToDelete);
    }

    @Override 
    public final int hashCode() {
        return this.folderToDelete.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteFolder(folderToDelete=" + this.folderToDelete + ")";
    }
}
