/*
 * Wraps a file entity as a sortable item whose key is its last-modified time in epoch
 * milliseconds.
 */
package app.files.sort;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class FileTimestampItem extends SortableItem {

    public final FileEntity file;

    public FileTimestampItem(FileEntity file) {
        super(null);
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final long sortKey() {
        Date lastModifiedDate = this.file.getLastModifiedDate();
        // A missing date yields -1, so all undated files share one key and count as equal.
        return lastModifiedDate != null ? lastModifiedDate.getTime() : -1;
    }
}
