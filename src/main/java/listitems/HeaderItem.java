/*
 * List entry wrapping a file-explorer header entity.
 */
package listitems;

import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ListItem {
    public final FileExplorerHeaderEntity header;
    public final long itemId;

    public HeaderItem(FileExplorerHeaderEntity header) {
        super(null);
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
        // Every header gets the same fixed id, Long.MIN_VALUE, which never clashes with the -1
        // that FileItem uses for files without a date.
        this.itemId = Long.MIN_VALUE;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        // Equality compares the header entity itself, so headers stay distinct even though they
        // all share one id.
        return Intrinsics.areEqual(header, ((HeaderItem) obj).header);
    }

    @Override
    public int hashCode() {
        return header.hashCode();
    }

    @Override
    public String toString() {
        return "Header(header=" + header + ')';
    }
}
