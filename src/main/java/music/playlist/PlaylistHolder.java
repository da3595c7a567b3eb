package music.playlist;

import com.calrizo.music.domain.entity.MusicFileEntity;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The play queue, one for the app: MusicService plays from it and the player screen shows and
 * edits it. queue keeps the playlist order; shuffledQueue holds the same files in the order
 * shuffle plays them, starting at the current file.
 */
public final class PlaylistHolder {
    public final ArrayList<MusicFileEntity> queue = new ArrayList<>();
    public final ArrayList<MusicFileEntity> shuffledQueue = new ArrayList<>();
    /** The file playing or paused, or null. */
    public MusicFileEntity currentFile;

    public PlaylistHolder() {
    }

    public PlaylistHolder(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Makes the file current and reshuffles: the shuffled order starts at it and goes on through
     * the rest of the queue in a new random order. A null file only reshuffles.
     */
    public void setCurrentItem(MusicFileEntity file) {
        this.currentFile = file;
        ArrayList<MusicFileEntity> rest = new ArrayList<>(this.queue);
        if (file != null) {
            rest.remove(file);
        }
        Collections.shuffle(rest);
        this.shuffledQueue.clear();
        if (file != null) {
            this.shuffledQueue.add(file);
        }
        this.shuffledQueue.addAll(rest);
    }

    /** Replaces the queue with the files; the shuffled order follows from the current file. */
    public void setFiles(java.util.List<MusicFileEntity> files) {
        this.queue.clear();
        this.queue.addAll(files);
        if (this.currentFile != null && !this.queue.contains(this.currentFile)) {
            this.currentFile = null;
        }
        setCurrentItem(this.currentFile);
    }
}
