/*
 * Music-file action carrying the files to prepare, with equality, hashing and text all following
 * the musicFiles list.
 */
package app.playlist.action;

import com.calrizo.music.domain.entity.MusicFileEntity;
import java.util.List;
import java.util.Objects;

/**
 * Prepares the given music files.
 *
 * @property musicFiles list of music files to prepare.
 */
//超类 MusicFileActionBase
public final class PrepareMusicAction extends MusicFileActionBase {
    public final List<MusicFileEntity> musicFiles;

    public PrepareMusicAction(List<MusicFileEntity> musicFiles) {
        this.musicFiles = musicFiles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrepareMusicAction)) {
            return false;
        }
        // Order matters: the same files in another order make the actions unequal, because List
        // equality compares position by position.
        return Objects.equals(musicFiles, ((PrepareMusicAction) other).musicFiles);
    }

    @Override
    public int hashCode() {
        return musicFiles.hashCode();
    }

    @Override
    public String toString() {
        // The Prepare label is shared with PrepareItemsAction, and only the field name differs
        // between them.
        return "Prepare(musicFiles=" + musicFiles + ")";
    }
}
