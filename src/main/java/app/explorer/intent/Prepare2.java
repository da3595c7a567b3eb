/*
 * Explorer action holding the list items, a header, a grid column count and grid spacing, with
 * equality over all four fields. The four-argument constructor rejects a null items list or header
 * through Intrinsics.checkNotNullParameter. The six-argument constructor fills in defaults from
 * the mask, then delegates to it, so those checks cover every instance.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity;

import listitems.ListItem;

import util.HashCodeHelper;

import java.util.ArrayList;
import java.util.List;

public final class Prepare2 extends ExplorerAction {

    /**
     * Holds the caller's list reference as passed, so later changes to that list change this
     * action's equality and hash.
     */
    public final List items;

    public final FileExplorerHeaderEntity fileExplorerHeader;

    public final int gridCount;

    public final int gridSpacing;

    // Default-arguments constructor: bit 0 of mask defaults items, bit 3 defaults gridSpacing.
    public Prepare2(List items, FileExplorerHeaderEntity fileExplorerHeader, int gridCount, int gridSpacing, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 9 sets both bits and gives a new empty list with spacing 0, while mask 0 keeps
        // every argument. Other bits, such as 2 or 4, are ignored, so the header and gridCount
        // always come from the arguments.
        this((mask & 1) != 0 ? new ArrayList() : items, fileExplorerHeader, gridCount, (mask & 8) != 0 ? 0 : gridSpacing);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Prepare2)) {
            return false;
        }
        Prepare2 prepare = (Prepare2) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, prepare.items)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileExplorerHeader, prepare.fileExplorerHeader)) {
            return false;
        }
        if (this.gridCount != prepare.gridCount) {
            return false;
        }
        return this.gridSpacing == prepare.gridSpacing;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on items and the header without a null guard; this relies on the
        // constructor's non-null checks.
        return Integer.hashCode(this.gridSpacing) + HashCodeHelper.combineInt(this.gridCount, (this.fileExplorerHeader.hashCode() + (this.items.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text labels the instance Prepare, not Prepare2.
        return "Prepare(items=" + this.items + ", fileExplorerHeader=" + this.fileExplorerHeader + ", gridCount=" + this.gridCount + ", gridSpacing=" + this.gridSpacing + ")";
    }

    public Prepare2(List<? extends ListItem> items, FileExplorerHeaderEntity fileExplorerHeader, int gridCount, int gridSpacing) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileExplorerHeader, "fileExplorerHeader");
        this.items = items;
        this.fileExplorerHeader = fileExplorerHeader;
        this.gridCount = gridCount;
        this.gridSpacing = gridSpacing;
    }
}
