/*
 * Empty companion with no state; the constructor ignores its marker argument.
 */
package app.music.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MusicHomeScreenCompanion {

    public MusicHomeScreenCompanion(DefaultConstructorMarker appConfig) {}

}
