/*
 * Empty holder class whose constructor ignores its marker argument; FadeInAnimationAdapter creates
 * one when it is loaded.
 */
package app.animation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FadeInCompanion {

    public FadeInCompanion(DefaultConstructorMarker marker) {}
}
