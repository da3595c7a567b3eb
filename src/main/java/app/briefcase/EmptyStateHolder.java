/*
 * Empty class with no state. Its constructor ignores its marker argument.
 */
package app.briefcase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyStateHolder {
    public EmptyStateHolder(DefaultConstructorMarker appConfig) {
    }
}
