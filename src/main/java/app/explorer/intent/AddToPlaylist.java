/*
 * An immutable event carrying the file or folder to add to a playlist. It is compared and hashed
 * by that single FileEntity, so two events for equal files count as equal.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AddToPlaylist extends ExplorerEvent {
    public final FileEntity rootFile;

    public AddToPlaylist(FileEntity rootFile) {
        super(null);
        // Null is rejected here, which lets hashCode call rootFile.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(rootFile, "rootFile");
        this.rootFile = rootFile;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToPlaylist)) {
            return false;
        }
        AddToPlaylist addToPlaylist = (AddToPlaylist) obj;
        return Intrinsics.areEqual(this.rootFile, addToPlaylist.rootFile);
    }

    @Override 
    public final int hashCode() {
        return this.rootFile.hashCode();
    }

    @Override
    public final String toString() {
        return "AddToPlaylist(rootFile=" + this.rootFile + ")";
    }
}
