/*
 * An immutable event to stream a file, paired with an ItemKind value named page. Both are required
 * and both are compared in equals.
 */
package app.explorer.intent;

import app.devicetypes.ItemKind;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

public final class Stream extends ExplorerEvent {
    public final FileEntity file;
    public final ItemKind page;

    public Stream(FileEntity file, ItemKind page) {
        super(null);
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(page, "page");
        this.file = file;
        this.page = page;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stream)) {
            return false;
        }
        Stream stream = (Stream) obj;
        // The file is compared through Intrinsics.areEqual, while page is compared by reference
        // with ==.
        return Intrinsics.areEqual(this.file, stream.file) && this.page == stream.page;
    }

    @Override 
    public final int hashCode() {
        // Computes file hash * 31 + page hash, covering both compared fields.
        return this.page.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Stream(file=" + this.file + ", page=" + this.page + ")";
    }
}
