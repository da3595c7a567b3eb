/*
 * Base type for items compared only by a long key that each subclass computes; equals and hashCode
 * are final, so no subclass can add its fields to identity.
 */
package app.files.sort;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SortableItem {

    public SortableItem(DefaultConstructorMarker marker) {
    }

    // Items with the same key are treated as equal.
    public abstract long sortKey();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortableItem)) {
            return false;
        }
        // Items of different subclasses also compare equal when their keys match, for example a
        // file and a version carrying the same timestamp.
        return sortKey() == ((SortableItem) other).sortKey();
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(sortKey());
    }
}
