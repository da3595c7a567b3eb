package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of ToDirections, ToActivity and ViewIntent; the marker argument is ignored.
 */
public abstract class NavDestination {
    public NavDestination(DefaultConstructorMarker marker) {
    }
}
