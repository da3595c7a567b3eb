/*
 * Empty holder whose constructor only takes a Kotlin default-constructor marker.
 */
package app.injection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsCompanion {
    public DefaultsCompanion(DefaultConstructorMarker marker) {
    }
}
