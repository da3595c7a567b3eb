/*
 * Action carrying an ArrayList of selected FileEntity items. A null list is rejected at
 * construction, which is why hashCode can call selections.hashCode directly. Equality follows
 * ArrayList.equals: the same elements in the same order.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.util.ArrayList;

public final class RestoreSelections extends ExplorerAction {

    /**
     * Stores the caller's list reference, so later additions or removals on that list change this
     * action's equality and hash.
     */
    public final ArrayList selections;

    public RestoreSelections(ArrayList<FileEntity> selections) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selections, "selections");
        this.selections = selections;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreSelections)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.selections, ((RestoreSelections) other).selections);
    }

    @Override
    public final int hashCode() {
        return this.selections.hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreSelections(selections=" + this.selections + ")";
    }
}
