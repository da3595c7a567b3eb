/*
 * Stateless companion for MusicPlayerArgsHolder; the constructor ignores its marker.
 */
package app.music.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicPlayerArgsHolderCompanion {

    public MusicPlayerArgsHolderCompanion(DefaultConstructorMarker marker) {
    }
}
