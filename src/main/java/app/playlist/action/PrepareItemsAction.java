/*
 * List action carrying the files to prepare the list with, with equality, hashing and text all
 * following the items list.
 */
package app.playlist.action;

import com.calrizo.music.domain.entity.MusicFileEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Prepares the list with the given items.
 */
//超类 ListActionBase
public final class PrepareItemsAction extends ListActionBase {
    public final List<MusicFileEntity> items;

    /**
     * A fresh ArrayList per instance keeps default actions from sharing one mutable list.
     */
    public PrepareItemsAction() {
        this(new ArrayList<>());
    }

    public PrepareItemsAction(List<MusicFileEntity> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrepareItemsAction)) {
            return false;
        }
        return Objects.equals(items, ((PrepareItemsAction) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        // PrepareMusicAction uses the same Prepare label, so only the field name, items or
        // musicFiles, tells the two apart in text output.
        return "Prepare(items=" + items + ")";
    }
}
