/*
 * Empty holder class whose constructor ignores its marker argument; ScaleInAnimationAdapter
 * creates one when it is loaded.
 */
package app.animation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScaleInCompanion {

    public ScaleInCompanion(DefaultConstructorMarker marker) {}
}
