package music.playlist;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no fields, so every instance is interchangeable.
 */
public final class PlaylistHolder {
    public PlaylistHolder(DefaultConstructorMarker marker) {
    }
}
