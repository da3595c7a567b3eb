/*
 * Action carrying the music files to list, with equality, hashing and text all coming from that
 * one list.
 */
package app.playlist.action;

import com.calrizo.music.domain.entity.MusicFileEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists MusicFileEntity entities.
 *
 * @property items list of files to be listed
 */
//超类 MusicActionBase
public final class ListDataAction extends MusicActionBase {
    public final List<MusicFileEntity> items;

    /**
     * Each no-arg instance gets its own new ArrayList, so such actions never share a list. Any two
     * of them still compare equal, because empty lists are equal.
     */
    public ListDataAction() {
        this(new ArrayList<>());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListDataAction)) {
            return false;
        }
        return Objects.equals(items, ((ListDataAction) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "ListData(items=" + items + ")";
    }

    public ListDataAction(List<MusicFileEntity> items) {
        this.items = items;
    }
}
