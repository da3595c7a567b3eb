/*
 * Empty companion that holds no state; the constructor ignores its marker.
 */
package app.music.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicExplorerArgsCompanion {

    public MusicExplorerArgsCompanion(DefaultConstructorMarker marker) {}
}
