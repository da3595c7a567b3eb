package music.playlist;

import n9.g_2;

/**
 * Holds no fields, so every instance is interchangeable.
 */
public final class PlaylistHolder {
    public PlaylistHolder(g_2 marker) {
    }
}
