package app.explorer.event;

import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

/**
 * Return action carrying the chosen sort options. Equality and hash follow sortOption alone.
 */
public final class CloseAndReturn extends ReturnAction {
    public final FileSortOptionsEntity sortOption;

    public CloseAndReturn(FileSortOptionsEntity sortOption) {
        super(null);
        this.sortOption = sortOption;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloseAndReturn)) {
            return false;
        }
        CloseAndReturn other = (CloseAndReturn) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sortOption, other.sortOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null sortOption throws here, so build the action with a non-null value.
        return sortOption.hashCode();
    }

    @Override
    public final String toString() {
        return "CloseAndReturn(sortOption=" + sortOption + ")";
    }
}
