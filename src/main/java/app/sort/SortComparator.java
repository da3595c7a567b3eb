/*
 * Orders values in one of two ways, picked by kind. Kind 0 sorts SortableItems against a Date
 * anchor, and any other kind sorts MaterialButtons against the MaterialButtonToggleGroup held as
 * anchor. Each rule falls through ordered tie-breakers until one differs.
 */
package app.sort;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.items.SortableItem;

public final class SortComparator implements Comparator {
    /**
     * Picks the branch in compare: 0 for items, any other value for buttons.
     */
    public final int kind;
    /**
     * Must be a Date when kind is 0 and a MaterialButtonToggleGroup otherwise, or the cast in
     * compare fails.
     */
    public final Object anchor;

    public SortComparator(int kind, Object obj) {
        this.kind = kind;
        this.anchor = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object lhs, Object rhs) {
        switch (this.kind) {
            case 0:
                SortableItem lhs2 = (SortableItem) lhs;
                SortableItem rhs2 = (SortableItem) rhs;
                Intrinsics.checkNotNullParameter(lhs2, "lhs");
                Intrinsics.checkNotNullParameter(rhs2, "rhs");
                Date anchor = (Date) this.anchor;

                boolean beforeA = lhs2.isBeforeAnchor(anchor);
                boolean beforeB = rhs2.isBeforeAnchor(anchor);
                // Negating cmp puts items before the anchor first: if only lhs is before it, cmp
                // is 1 and compare returns -1.
                int cmp = beforeA == beforeB ? 0 : beforeA ? 1 : -1;
                if (cmp != 0) {return -cmp;}

                boolean sameDayA = lhs2.isSameDayAs(anchor);
                boolean sameDayB = rhs2.isSameDayAs(anchor);
                // Same negation puts items on the anchor's day ahead of the rest.
                cmp = sameDayA == sameDayB ? 0 : sameDayA ? 1 : -1;
                if (cmp != 0) {return -cmp;}

                boolean pinnedA = lhs2.pinned;
                boolean pinnedB = rhs2.pinned;
                // Pinned items come next, ahead of unpinned ones.
                cmp = pinnedA == pinnedB ? 0 : pinnedA ? 1 : -1;
                if (cmp != 0) {return -cmp;}

                // Later dates first; items without a date go last.
                Date dateA = lhs2.date;
                Date dateB = rhs2.date;
                if (dateA == null) {
                    if (dateB == null) {return 0;} else {
                        return 1;
                    }
                } else {
                    if (dateB != null) {return -dateA.compareTo(dateB);} else {
                        return -1;
                    }
                }
            default:
                MaterialButton o1 = (MaterialButton)lhs;
                MaterialButton o2 =(MaterialButton)rhs;
                // Boolean ordering puts false before true, so an unchecked button sorts ahead of a
                // checked one (result -1).
                int compareChecked = Boolean.valueOf(o1.isChecked()).compareTo(Boolean.valueOf(o2.isChecked()));
                if (compareChecked == 0) {
                    // Checked states are equal here, so unpressed buttons sort ahead of pressed
                    // ones.
                    int comparePressed = Boolean.valueOf(o1.isPressed()).compareTo(Boolean.valueOf(o2.isPressed()));
                    if (comparePressed == 0) {
                        int c;
                        ViewGroup materialButtonToggleGroup = (MaterialButtonToggleGroup)this.anchor;
                        int indexO1 = materialButtonToggleGroup.indexOfChild(o1);
                        int indexO2 = materialButtonToggleGroup.indexOfChild(o2);
                        // Buttons in the same state keep their order as children of the group.
                        c = Integer.valueOf(indexO1).compareTo(Integer.valueOf(indexO2));
                        return c;
                    }
                    return comparePressed;
                }
                return compareChecked;
        }
    }
}
