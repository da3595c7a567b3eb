/*
 * Stateless companion for MusicExplorerScreenArgs; the constructor ignores its marker argument.
 */
package app.music.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicExplorerScreenArgsCompanion {

    public MusicExplorerScreenArgsCompanion(DefaultConstructorMarker marker) {}
}
