/*
 * Holds no state; the constructor accepts a marker argument and ignores it.
 */
package app.music.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GridMusicItemHolderCompanion {
    public GridMusicItemHolderCompanion(DefaultConstructorMarker marker) {
    }
}
