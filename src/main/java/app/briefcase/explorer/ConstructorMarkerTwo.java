/*
 * Empty type whose constructor accepts a DefaultConstructorMarker and does nothing with it.
 */
package app.briefcase.explorer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarkerTwo {
    public ConstructorMarkerTwo(DefaultConstructorMarker marker) {
    }
}
