/*
 * Stateless companion for MusicHomeScreenArgs; the constructor ignores its marker.
 */
package app.music.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicHomeScreenArgsCompanion {

    public MusicHomeScreenArgsCompanion(DefaultConstructorMarker marker) {}
}
