/*
 * Stateless companion for MusicExplorerArgsHolder; the constructor ignores its marker.
 */
package app.music.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicExplorerArgsHolderCompanion {

    public MusicExplorerArgsHolderCompanion(DefaultConstructorMarker marker) {}
}
