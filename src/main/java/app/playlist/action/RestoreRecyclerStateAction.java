/*
 * List action carrying a saved RecyclerView state to restore, with equality, hashing and text
 * taken from that Parcelable.
 */
package app.playlist.action;

import android.os.Parcelable;
import java.util.Objects;

/**
 * Restore state of RecyclerView.
 * @property savedState state of RecyclerView.
 */
//超类 ListActionBase
public final class RestoreRecyclerStateAction extends ListActionBase {
    public final Parcelable savedState;

    public RestoreRecyclerStateAction(Parcelable savedState) {
        this.savedState = savedState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreRecyclerStateAction)) {
            return false;
        }
        // Objects.equals is null-safe, so two actions whose states are both null compare equal.
        return Objects.equals(savedState, ((RestoreRecyclerStateAction) other).savedState);
    }

    @Override
    public int hashCode() {
        // Null maps to 0 so hashing stays consistent with the null-safe equals above. A non-null
        // state uses its own hash.
        return savedState == null ? 0 : savedState.hashCode();
    }

    @Override
    public String toString() {
        return "RestoreRecyclerState(savedState=" + savedState + ")";
    }
}
