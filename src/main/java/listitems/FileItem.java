/*
 * List entry wrapping one FileEntity, with a stable id taken from the file's last-modified time.
 */
package listitems;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class FileItem extends ListItem {
    public final FileEntity file;
    public final long itemId;

    public FileItem(FileEntity file) {
        super(null);
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        Date lastModified = file.getLastModifiedDate();
        // The id is the last-modified time in epoch milliseconds, or -1 when the date is null. Two
        // files with the same timestamp therefore share an id.
        this.itemId = lastModified != null ? lastModified.getTime() : -1;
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
        if (!(obj instanceof FileItem)) {
            return false;
        }
        // Equality compares the whole FileEntity and replaces ListItem's id-only check, so two
        // files that share a timestamp still differ.
        return Intrinsics.areEqual(file, ((FileItem) obj).file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return "FileItem(file=" + file + ')';
    }
}
