/*
 * Stateless companion for MusicHomeArgsHolder; the constructor ignores its marker.
 */
package app.music.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicHomeArgsHolderCompanion {

    public MusicHomeArgsHolderCompanion(DefaultConstructorMarker marker) {}
}
