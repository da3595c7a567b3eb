/*
 * Action carrying a saved Parcelable state. The constructor does no null check, so savedState may
 * be null and every member handles that case.
 */
package app.explorer.intent;

import android.os.Parcelable;

public final class RestoreRecyclerState extends ExplorerAction {

    public final Parcelable savedState;

    public RestoreRecyclerState(Parcelable parcelable) {
        super(null);
        this.savedState = parcelable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreRecyclerState)) {
            return false;
        }
        // Two null savedState values compare equal; otherwise the comparison uses the Parcelable's
        // own equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.savedState, ((RestoreRecyclerState) other).savedState);
    }

    @Override
    public final int hashCode() {
        Parcelable parcelable = this.savedState;
        // A null state hashes to 0, which keeps hashCode consistent with equals treating two nulls
        // as equal.
        if (parcelable == null) {
            return 0;
        }
        return parcelable.hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreRecyclerState(savedState=" + this.savedState + ")";
    }
}
