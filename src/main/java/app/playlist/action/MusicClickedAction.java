/*
 * Action wrapping the single music file the user clicked, with equality, hashing and text taken
 * from that file.
 */
package app.playlist.action;

import com.calrizo.music.domain.entity.MusicFileEntity;
import java.util.Objects;

/**
 * Call when user clicks on a song.
 */
//超类 MusicActionBase
public final class MusicClickedAction extends MusicActionBase {
    public final MusicFileEntity musicFile;

    public MusicClickedAction(MusicFileEntity musicFile) {
        this.musicFile = musicFile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicClickedAction)) {
            return false;
        }
        // Two actions are equal when their files are equal by the entity's own equals, not only
        // when they hold the same object.
        return Objects.equals(musicFile, ((MusicClickedAction) other).musicFile);
    }

    @Override
    public int hashCode() {
        return musicFile.hashCode();
    }

    @Override
    public String toString() {
        return "OnMusicClicked(musicFile=" + musicFile + ")";
    }
}
