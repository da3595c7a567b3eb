package app.playlist.action;

import com.calrizo.music.domain.entity.MusicFileEntity;
import java.util.List;
import java.util.Objects;

/**
 * Notify UI that a list of MusicFileEntity has been removed from the collection.
 *
 * @property deletedFiles the list of files that were removed.
 */
//超类 MusicActionBase
public final class NotifyMusicRemovedAction extends MusicActionBase {
    public final List<MusicFileEntity> deletedFiles;

    /**
     * Holds the list passed in, not a copy. Equality and hash follow its contents, so editing the
     * list afterwards alters both; a null list makes hashCode throw NullPointerException.
     */
    public NotifyMusicRemovedAction(List<MusicFileEntity> deletedFiles) {
        this.deletedFiles = deletedFiles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyMusicRemovedAction)) {
            return false;
        }
        return Objects.equals(deletedFiles, ((NotifyMusicRemovedAction) other).deletedFiles);
    }

    @Override
    public int hashCode() {
        return deletedFiles.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyMusicRemoved(deletedFiles=" + deletedFiles + ")";
    }
}
