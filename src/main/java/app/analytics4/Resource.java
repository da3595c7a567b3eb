/*
 * Abstract base of the Loading and Failure result states.
 */
package app.analytics4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource {
    public Resource(DefaultConstructorMarker marker) {
    }
}
