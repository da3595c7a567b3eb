/*
 * List action holding the items whose selection should be restored, with equality, hashing and
 * text taken from that list.
 */
package app.playlist.action;

import com.calrizo.music.domain.entity.MusicFileEntity;
import java.util.List;
import java.util.Objects;

/**
 * List of already selected items to be restored.
 *
 * @property selections list of items to restore selections.
 */
//超类 ListActionBase
public final class RestoreSelectionsAction extends ListActionBase {
    public final List<MusicFileEntity> selections;

    public RestoreSelectionsAction(List<MusicFileEntity> selections) {
        this.selections = selections;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreSelectionsAction)) {
            return false;
        }
        // The same selections in a different order compare unequal, because List equality is
        // positional.
        return Objects.equals(selections, ((RestoreSelectionsAction) other).selections);
    }

    @Override
    public int hashCode() {
        // A List hash is built from its element hashes, so actions that are equal by the check
        // above share a hash.
        return selections.hashCode();
    }

    @Override
    public String toString() {
        return "RestoreSelections(selections=" + selections + ")";
    }
}
