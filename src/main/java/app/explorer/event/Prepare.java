/*
 * Explorer action wrapping the file to prepare; equality, hash and text depend only on file.
 */
package app.explorer.event;

import com.calrizo.briefcase.domain.entity.FileEntity;

public final class Prepare extends ExplorerAction {
    public final FileEntity file;

    public Prepare(FileEntity file) {
        super(null);
        this.file = file;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Prepare)) {
            return false;
        }
        Prepare other = (Prepare) o;
        // This comparison is null-safe, so two Prepare events whose file is null compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(file, other.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null file; the hash equals the file's own hash.
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "Prepare(file=" + file + ")";
    }
}
