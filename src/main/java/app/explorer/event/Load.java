/*
 * Load action naming the file to load; equality, hash and text all come from targetFile alone.
 */
package app.explorer.event;

import com.calrizo.briefcase.domain.entity.FileEntity;

public final class Load extends LoadAction {
    public final FileEntity targetFile;

    public Load(FileEntity targetFile) {
        super(null);
        this.targetFile = targetFile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Load)) {
            return false;
        }
        Load other = (Load) o;
        // This comparison is null-safe, so two Load events whose targetFile is null are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetFile, other.targetFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // targetFile must be non-null when the event is hashed, for example when it is used as a
        // map key.
        return targetFile.hashCode();
    }

    @Override
    public final String toString() {
        return "Load(targetFile=" + targetFile + ")";
    }
}
