/*
 * Empty type whose constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.briefcase.explorer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}
