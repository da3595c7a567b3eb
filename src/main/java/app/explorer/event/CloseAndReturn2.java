/*
 * Return action carrying the sort options in effect on closing; equality and hash depend only on
 * sortOption.
 */
package app.explorer.event;

import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

public final class CloseAndReturn2 extends ReturnAction {
    public final FileSortOptionsEntity sortOption;

    public CloseAndReturn2(FileSortOptionsEntity sortOption) {
        super(null);
        this.sortOption = sortOption;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloseAndReturn2)) {
            return false;
        }
        CloseAndReturn2 other = (CloseAndReturn2) o;
        // Intrinsics.areEqual treats two null sort options as equal and otherwise defers to
        // FileSortOptionsEntity.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sortOption, other.sortOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls sortOption.hashCode directly, so sortOption must be non-null when hashed.
        return sortOption.hashCode();
    }

    @Override
    public final String toString() {
        return "CloseAndReturn(sortOption=" + sortOption + ")";
    }
}
