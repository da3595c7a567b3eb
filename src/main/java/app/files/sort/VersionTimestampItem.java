/*
 * Pairs a file version with a file and sorts the pair by the version's date in epoch milliseconds;
 * the file is carried along but plays no part in the key.
 */
package app.files.sort;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.domain.entity.FileVersionEntity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class VersionTimestampItem extends SortableItem {

    public final FileEntity file;
    public final FileVersionEntity version;

    public VersionTimestampItem(FileVersionEntity version, FileEntity file) {

        super(null);
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(file, "file");
        this.version = version;
        this.file = file;
    }

    @Override
    public final long sortKey() {
        Date versionDate = this.version.getVersionDate();
        // Undated versions get -1 and therefore compare equal to each other and to undated
        // FileTimestampItem instances.
        return versionDate != null ? versionDate.getTime() : -1;
    }
}
