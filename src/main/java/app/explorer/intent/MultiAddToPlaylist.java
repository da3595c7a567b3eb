/*
 * An immutable event carrying several files to add to a playlist at once; the array is stored as
 * given, not copied.
 */
package app.explorer.intent;

import util.HashCodeHelper;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MultiAddToPlaylist extends ExplorerEvent {
    public final FileEntity[] files;

    public MultiAddToPlaylist(FileEntity[] files) {
        super(null);
        Intrinsics.checkNotNullParameter(files, "files");
        this.files = files;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiAddToPlaylist)) {
            return false;
        }
        MultiAddToPlaylist multiAddToPlaylist = (MultiAddToPlaylist) obj;
        return Intrinsics.areEqual(this.files, multiAddToPlaylist.files);
    }

    @Override 
    public final int hashCode() {
        // Hashes the array by contents through Arrays.hashCode, so changing the shared array after
        // construction changes this event's hash.
        return Arrays.hashCode(this.files);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists each element, whereas an array's own toString gives only its type
        // and identity hash.
        return HashCodeHelper.concat("MultiAddToPlaylist(files=", Arrays.toString(this.files), ")");
    }
}
