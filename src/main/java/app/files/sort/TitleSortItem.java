/*
 * Sortable item keyed by a non-null title's string hash shifted by Long.MAX_VALUE.
 */
package app.files.sort;

import kotlin.jvm.internal.Intrinsics;

public final class TitleSortItem extends SortableItem {

    public final String title;

    public TitleSortItem(String title) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final long sortKey() {
        // Titles with the same string hash get the same key and so count as equal.
        return (long) this.title.hashCode() + Long.MAX_VALUE;
    }
}
